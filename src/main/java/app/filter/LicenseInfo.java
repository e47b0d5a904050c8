/*
 * The licence the app runs under, as LicenseVerifier.getCurrentLicense resolves it: tier, expiry
 * in milliseconds (Long.MAX_VALUE for a key that never expires), the licence id and the number
 * of devices the key allows.
 */
package app.filter;

public final class LicenseInfo {

    public final LicenseTier tier;
    public final long expiresAt;
    /** The licence id from the key payload; "" when there is none. */
    public final String detail;
    public final int maxDevices;

    public LicenseInfo(LicenseTier tier, long expiresAt, String detail, int maxDevices) {
        this.tier = tier;
        this.expiresAt = expiresAt;
        this.detail = detail;
        this.maxDevices = maxDevices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo other = (LicenseInfo) obj;
        return this.tier == other.tier && this.expiresAt == other.expiresAt
                && this.detail.equals(other.detail) && this.maxDevices == other.maxDevices;
    }

    @Override
    public final int hashCode() {
        return ((this.tier.hashCode() * 31 + Long.hashCode(this.expiresAt)) * 31 + this.detail.hashCode()) * 31 + this.maxDevices;
    }

    @Override
    public final String toString() {
        return "LicenseInfo(tier=" + this.tier + ", expiresAt=" + this.expiresAt + ", detail=" + this.detail + ", maxDevices=" + this.maxDevices + ")";
    }
}
