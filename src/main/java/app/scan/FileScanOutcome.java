/*
 * Immutable result of scanning one file: name, optional SHA-256, cache status, findings list,
 * optional certificate hash, creation time and an excluded flag. It has value-based equality and a
 * readable toString.
 */
package app.scan;

import app.renritec.task.MiscUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileScanOutcome {
    public final String fileName;
    public final String sha256;
    public final Verdict status;
    public final List findings;
    public final String certSha256;
    public final long timeMs;
    public final boolean excluded;

    // Bit 0x10 of mask drops certSha256; bit 0x40 leaves excluded false.
    public FileScanOutcome(String fileName, String sha256, Verdict status, List findings, String certSha256, int mask) {
        // The timestamp is taken at construction, so timeMs records creation time rather than the
        // moment the scan finished.
        long currentTimeMillis = System.currentTimeMillis();
        this.fileName = fileName;
        this.sha256 = sha256;
        this.status = status;
        this.findings = findings;
        this.certSha256 = (mask & 0x10) != 0 ? null : certSha256;
        this.timeMs = currentTimeMillis;
        // Example: mask 0x50 gives a null certSha256 and excluded false; mask 0 keeps certSha256
        // and sets excluded true.
        this.excluded = (mask & 0x40) == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileScanOutcome)) {
            return false;
        }
        FileScanOutcome that = (FileScanOutcome) other;
        // timeMs takes part, so two outcomes built a millisecond apart are unequal even if every
        // scan field matches.
        return Intrinsics.areEqual(this.fileName, that.fileName) && Intrinsics.areEqual(this.sha256, that.sha256) && this.status == that.status && Intrinsics.areEqual(this.findings, that.findings) && Intrinsics.areEqual(this.certSha256, that.certSha256) && this.timeMs == that.timeMs && this.excluded == that.excluded;
    }

    @Override
    public int hashCode() {
        // fileName, status and findings are dereferenced directly and must be non-null; sha256 and
        // certSha256 may be null and then contribute 0.
        int result = this.fileName.hashCode() * 31;
        String str = this.sha256;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (this.findings.hashCode() + result) * 31;
        result = MiscUtils.mixLong((result + (this.certSha256 != null ? this.certSha256.hashCode() : 0)) * 31, 31, this.timeMs);
        return Boolean.hashCode(this.excluded) + result;
    }

    @Override
    public String toString() {
        return "FileScanOutcome(fileName=" + this.fileName + ", sha256=" + this.sha256 + ", status=" + this.status + ", findings=" + this.findings + ", certSha256=" + this.certSha256 + ", timeMs=" + this.timeMs + ", excluded=" + this.excluded + ")";
    }
}
