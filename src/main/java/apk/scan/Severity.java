/*
 * Severity levels are declared from most to least severe, so ordinal order matters.
 */
package apk.scan;

public enum Severity {
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW;

    Severity() {
    }
}
