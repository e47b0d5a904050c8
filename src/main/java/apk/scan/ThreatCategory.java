/*
 * Categories a scanned item can be sorted into, from attack tool to normal.
 */
package apk.scan;

public enum ThreatCategory {
    ATTACK_TOOL,
    INPUT_DEVICE,
    UNKNOWN,
    NORMAL
}
