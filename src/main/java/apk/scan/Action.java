/*
 * Outcomes a Verdict2 can carry: forward, drop or block.
 */
package apk.scan;

public enum Action {
    FORWARD,
    DROP,
    BLOCK
}
