/*
 * Holds one scan finding: a severity, its message text and an optional package name. Equality and
 * hashing cover all three fields, so identical findings compare and hash alike.
 */
package app.scan;

import Z.FieldRegistry;

public final class Finding {
    public final Severity2 severity;
    public final String text;
    public final String packageName;

    /**
     * text must not be null. packageName may be null, as it is for the file-name findings built by
     * FileScanCallback.
     */
    public Finding(Severity2 severity, String text, String packageName) {
        Y4.Intrinsics.checkNotNullParameter(text, "text");
        this.severity = severity;
        this.text = text;
        this.packageName = packageName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Finding)) {
            return false;
        }
        Finding otherFinding = (Finding) other;
        // Severity is compared with !=, that is, by reference.
        if (this.severity != otherFinding.severity) {
            return false;
        }
        if (!Y4.Intrinsics.areEqual(this.text, otherFinding.text)) {
            return false;
        }
        if (!Y4.Intrinsics.areEqual(this.packageName, otherFinding.packageName)) {
            return false;
        }
        return true;
    }

    /**
     * severity must be non-null here; a null packageName adds 0 to the hash.
     */
    public final int hashCode() {
        int result = FieldRegistry.combineHash(this.severity.hashCode() * 31, 31, this.text);
        String str = this.packageName;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return FieldRegistry.appendAndClose(new StringBuilder("Finding(sev=").append(this.severity).append(", text=").append(this.text).append(", pkg="), this.packageName, ")");
    }
}
