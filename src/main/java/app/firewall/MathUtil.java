/*
 * Clamps value into min through max, testing min first; e.g. clamp(12, 0, 10) gives 10.
 */
package app.firewall;

/**
 * Math helpers.
 */
public abstract class MathUtil {

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
