/*
 * Immutable result of LicenseVerifier.parseAndVerify, built only after the signature check passes
 * and every required field has been read. VALID, EXPIRED and WRONG_DEVICE results carry it, and
 * LicenseVerifier.getCurrentLicense turns it into a LicenseInfo. Equality and hashing cover all
 * six fields.
 */
package app.filter;

import java.util.List;

import app.renritec.task.MiscUtils;
import app.renritec.util.FieldRegistry;

/**
 * Parsed, signature-verified license payload. [deviceCode] is the first
 * entry of [deviceCodes], or empty when there is none.
 */
public final class ParsedLicense {

    public final LicenseTier tier;
    /**
     * Expiry in Unix seconds. 0 means the key never expires, and such keys skip the clock-rollback
     * guard.
     */
    public final long expiresAtSec;
    /**
     * Always at least 1 when parseAndVerify builds it: a missing or zero max_dev becomes 1.
     */
    public final int maxDevices;
    public final String licenseId;
    public final String deviceCode;
    /**
     * Raw list of at most two lower-case 16-hex-digit codes. It is empty only when the payload had
     * no dev field.
     */
    public final List deviceCodes;

    public ParsedLicense(LicenseTier tier, long expiresAtSec, int maxDevices, String licenseId, String deviceCode, List deviceCodes) {
        this.tier = tier;
        this.expiresAtSec = expiresAtSec;
        this.maxDevices = maxDevices;
        this.licenseId = licenseId;
        this.deviceCode = deviceCode;
        this.deviceCodes = deviceCodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedLicense)) {
            return false;
        }
        ParsedLicense parsedLicense = (ParsedLicense) obj;
        // Tier is compared by reference, which is enough because the other code reads it with
        // ordinal() like an enum constant.
        if (this.tier != parsedLicense.tier) {
            return false;
        }
        if (this.expiresAtSec != parsedLicense.expiresAtSec) {
            return false;
        }
        if (this.maxDevices != parsedLicense.maxDevices) {
            return false;
        }
        if (!Y4.i.a(this.licenseId, parsedLicense.licenseId)) {
            return false;
        }
        if (!Y4.i.a(this.deviceCode, parsedLicense.deviceCode)) {
            return false;
        }
        if (!Y4.i.a(this.deviceCodes, parsedLicense.deviceCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds tier, expiresAtSec, maxDevices, licenseId and deviceCode together with multiplier
        // 31, then adds the hash of deviceCodes, so it covers the same fields as equals.
        return this.deviceCodes.hashCode() + FieldRegistry.hashString(FieldRegistry.hashString(MiscUtils.hashInt(this.maxDevices, MiscUtils.hashLong(this.tier.hashCode() * 31, 31, this.expiresAtSec), 31), 31, this.licenseId), 31, this.deviceCode);
    }

    @Override
    public final String toString() {
        return "ParsedLicense(tier=" + this.tier + ", expiresAtSec=" + this.expiresAtSec + ", maxDevices=" + this.maxDevices + ", licenseId=" + this.licenseId + ", deviceCode=" + this.deviceCode + ", deviceCodes=" + this.deviceCodes + ")";
    }
}
