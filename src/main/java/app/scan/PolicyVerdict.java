/*
 * Lists the four verdict values, with no fields or behaviour attached.
 */
package app.scan;

public enum PolicyVerdict {
    REJECT,
    QUARANTINE,
    NONE,
    MISSING
}
