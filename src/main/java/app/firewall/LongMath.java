/*
 * Converts a long read as unsigned to a double with one rounding step.
 */
package app.firewall;

public abstract class LongMath {
    // Converts the value, read as unsigned, to a double.
    public static final double longToDouble(long j) {
        return (double) (j >>> 11) * 2048 + (j & 2047);
    }
}
