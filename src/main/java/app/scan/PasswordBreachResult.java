/*
 * Immutable value that pairs an exposure count with an optional error message, with value equality
 * over both fields.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordBreachResult {
    public final long exposedCount;
    public final String error;

    public PasswordBreachResult(long exposedCount, String error) {
        this.exposedCount = exposedCount;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordBreachResult)) {
            return false;
        }
        PasswordBreachResult passwordBreachResult = (PasswordBreachResult) obj;
        if (this.exposedCount != passwordBreachResult.exposedCount) {
            return false;
        }
        // areEqual treats two null errors as equal.
        return Intrinsics.areEqual(this.error, passwordBreachResult.error);
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(count) * 31 plus the error's hash, or 0 when the error is
        // null; for example count 0 with no error hashes to 0.
        int hashCode = Long.hashCode(this.exposedCount) * 31;
        String str = this.error;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PasswordBreachResult(exposedCount=" + this.exposedCount + ", error=" + this.error + ")";
    }
}
