/*
 * Lists the two sync modes the code can select between.
 */
package apk.scan;

public enum SyncMode {
    TELEGRAM_ONLY,
    FULL
}
