/*
 * Chooses between a quick and a full scan; ScanState defaults to QUICK.
 */
package app.scan;

public enum ScanMode {
   QUICK,
   FULL;
}
