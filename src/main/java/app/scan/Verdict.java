/*
 * Three scan outcome values, with UNKNOWN last in ordinal order.
 */
package app.scan;

public enum Verdict {
    CLEAN,
    SUSPICIOUS,
    UNKNOWN
}
