/*
 * Immutable result of a license check, pairing a LicenseStatus with an optional ParsedLicense. The
 * one-argument constructor leaves license null. equals compares license through Objects.equals,
 * and hashCode maps a null license to 0, so status-only results with the same status are equal and
 * hash alike.
 */
package app.filter;

public final class LicenseVerification {
    public final LicenseStatus status;
    public final ParsedLicense license;

    public LicenseVerification(LicenseStatus status) {
        this.status = status;
        this.license = null;
    }

    public LicenseVerification(LicenseStatus status, ParsedLicense license) {
        this.status = status;
        this.license = license;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicenseVerification)) return false;
        final LicenseVerification other = (LicenseVerification) o;
        if (this.status != other.status) return false;
        if (!java.util.Objects.equals(this.license, other.license)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.status.hashCode();
        result = result * 31 + (this.license == null ? 0 : this.license.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LicenseVerification(status=" + this.status + ", license=" + this.license + ")";
    }
}
