/*
 * Lists the reasons a scanned file can be flagged: hash or certificate matches, size and read
 * failures, APK structure and content checks, and PDF features.
 */
package app.scan;

public enum ThreatCategory {
    KNOWN_MALWARE_HASH,
    KNOWN_BAD_CERTIFICATE,
    TOO_LARGE,
    UNREADABLE,
    APK_NOT_A_ZIP,
    APK_TAMPERED,
    APK_ENCRYPTED_CODE,
    APK_PACKER,
    APK_HIDDEN_CODE,
    APK_MISSING_MANIFEST,
    PACKED_EXECUTABLE,
    APK_FROM_OUTSIDE_STORE,
    APK_AI_MALWARE,
    APK_TELEGRAM_OTP_STEALER,
    APK_DISCORD_WEBHOOK,
    APK_DEX_SPYWARE_COMBO,
    PDF_JAVASCRIPT,
    PDF_LAUNCH_ACTION,
    PDF_EMBEDDED_FILE,
    PDF_PHISHING_LINK
}
