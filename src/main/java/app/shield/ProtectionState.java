/*
 * ProtectionToggleContent carries one of these values into ProtectionToggleKt.ProtectionToggle.
 */
package app.shield;

/**
 * Visual states for the protection toggle button.
 */
public enum ProtectionState {
    ACTIVE,
    PAUSED,
    CONNECTING,
    THREAT_ALERT
}
