/*
 * Works out the final element of an integer progression by comparing non-negative remainders of
 * start and end, with mirrored branches for positive and negative steps.
 */
package app.firewall;

public abstract class RangeUtils {
    // Last value reached when stepping from start towards endInclusive with the given step.
    public static final int progressionLast(int start, int endInclusive, int step) {
        if (step > 0) {
            if (start >= endInclusive) {
                return endInclusive;
            }
            // Java's % keeps the dividend's sign, so each remainder is shifted into 0..step-1.
            // Example: start 1, end 11, step 3 gives mod 2 and mod2 1, so the difference is 1 and
            // the result is 10.
            int mod = endInclusive % step;
            if (mod < 0) {
                mod += step;
            }
            int mod2 = start % step;
            if (mod2 < 0) {
                mod2 += step;
            }
            int difference = (mod - mod2) % step;
            if (difference < 0) {
                difference += step;
            }
            return endInclusive - difference;
        }
        // Step is not positive here, so zero is rejected. A negative step adds the difference
        // because the progression descends.
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        if (start <= endInclusive) {
            return endInclusive;
        }
        int positiveStep = -step;
        int mod3 = start % positiveStep;
        if (mod3 < 0) {
            mod3 += positiveStep;
        }
        int mod4 = endInclusive % positiveStep;
        if (mod4 < 0) {
            mod4 += positiveStep;
        }
        int difference2 = (mod3 - mod4) % positiveStep;
        if (difference2 < 0) {
            difference2 += positiveStep;
        }
        return endInclusive + difference2;
    }
}
