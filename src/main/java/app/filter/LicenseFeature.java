/*
 * Maps each gated feature to the lowest LicenseTier that unlocks it. LicenseVerifier.hasFeature
 * compares declaration positions, so the order of the LicenseTier constants decides access.
 */
package app.filter;

/**
 * Per-feature gates. Tiers are cumulative — a higher tier unlocks every
 * feature at or below it.
 */
public enum LicenseFeature {
    UNIFIED_FULL_FIREWALL(LicenseTier.PRO),
    TELEGRAM_UNBLOCK(LicenseTier.PRO),
    PER_APP_RULES(LicenseTier.PRO),
    FULL_FILES_SCAN(LicenseTier.PRO),
    STRICT_BYPASS_GUARD(LicenseTier.PRO),
    BIOMETRIC_LOCK(LicenseTier.PRO),
    FLEET_ENTERPRISE(LicenseTier.PRO),
    DECOY_TRAPS(LicenseTier.ULTIMATE),
    PORT_TARPIT(LicenseTier.ULTIMATE),
    AI_SHIELD(LicenseTier.ULTIMATE),
    AUTOMATION_GUARD(LicenseTier.ULTIMATE);

    /**
     * Minimum tier; compared by ordinal, never by label.
     */
    public final LicenseTier tier;

    LicenseFeature(LicenseTier tier) {
        this.tier = tier;
    }
}
