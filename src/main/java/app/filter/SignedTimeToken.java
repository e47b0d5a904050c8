/*
 * Immutable value holding a server time in seconds, a device code and a trial flag. Equality and
 * hashing cover all three fields, and nothing here checks a signature or compares the time with
 * the device clock.
 */
package app.filter;

import app.renritec.util.FieldRegistry;

public final class SignedTimeToken {

    /**
     * Seconds, not milliseconds, matching the seconds used for license expiry.
     */
    public final long serverTimeSec;
    public final String deviceCode;
    public final boolean trialAllowed;

    public SignedTimeToken(long serverTimeSec, String deviceCode, boolean trialAllowed) {
        this.serverTimeSec = serverTimeSec;
        this.deviceCode = deviceCode;
        this.trialAllowed = trialAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedTimeToken)) {
            return false;
        }
        // All three fields must match. deviceCode goes through the same comparison helper
        // ParsedLicense uses for its strings.
        SignedTimeToken signedTimeToken = (SignedTimeToken) obj;
        if (this.serverTimeSec != signedTimeToken.serverTimeSec) {
            return false;
        }
        if (!Y4.i.a(this.deviceCode, signedTimeToken.deviceCode)) {
            return false;
        }
        if (this.trialAllowed != signedTimeToken.trialAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the Long hash of serverTimeSec times 31, folds in deviceCode with multiplier
        // 31, then adds the trial flag's Boolean hash. Tokens that are equal under equals
        // therefore always hash the same.
        return Boolean.hashCode(this.trialAllowed) + FieldRegistry.hashString(Long.hashCode(this.serverTimeSec) * 31, 31, this.deviceCode);
    }

    @Override
    public final String toString() {
        return "SignedTimeToken(serverTimeSec=" + this.serverTimeSec + ", deviceCode=" + this.deviceCode + ", trialAllowed=" + this.trialAllowed + ")";
    }
}
