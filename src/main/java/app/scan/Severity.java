/*
 * Three severity levels, with ordinals rising from LOW to HIGH.
 */
package app.scan;

public enum Severity {
    LOW,
    MEDIUM,
    HIGH
}
