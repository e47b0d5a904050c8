/*
 * Three outcome levels, declared in ascending order from SAFE to DANGEROUS.
 */
package apk.scan;

public enum Verdict {
    SAFE,
    SUSPICIOUS,
    DANGEROUS;

    Verdict() {
    }
}
