/*
 * Names the risk signals an app can raise, each with a fixed integer weight. Weights run from 5 to
 * 100: the three known-match flags carry 100, while the permission, declaration and code-pattern
 * flags carry less.
 */
package app.scan;

public enum RiskFlag {
    ACCESSIBILITY_ENABLED(35),
    NOTIFICATION_ACCESS_ENABLED(30),
    DEVICE_ADMIN_ACTIVE(30),
    READ_SMS_GRANTED(28),
    RECEIVE_SMS_GRANTED(24),
    CALL_LOG_GRANTED(15),
    BACKGROUND_LOCATION_GRANTED(15),
    MICROPHONE_GRANTED(12),
    CAMERA_GRANTED(8),
    REQUESTS_OVERLAY(10),
    REQUESTS_INSTALL_PACKAGES(10),
    DECLARES_ACCESSIBILITY_SERVICE(10),
    DECLARES_NOTIFICATION_LISTENER(8),
    DECLARES_DEVICE_ADMIN(10),
    DECLARES_VPN_SERVICE(5),
    SIDELOADED(20),
    HIDDEN_ICON(25),
    OTP_THEFT_COMBO(25),
    KNOWN_MALWARE_HASH(100),
    KNOWN_BAD_CERTIFICATE(100),
    KNOWN_STALKERWARE(100),
    BANKER_COMBO(40),
    AI_MALWARE_LIKELY(40),
    PACKED_OR_ENCRYPTED_CODE(15),
    DEX_TELEGRAM_OTP_STEALER(65),
    DEX_DISCORD_WEBHOOK(50),
    DEX_SPYWARE_COMBO(45);

    /**
     * Fixed for each constant and set only in the constructor.
     */
    public final int score;

    RiskFlag(int score) {
        this.score = score;
    }
}
