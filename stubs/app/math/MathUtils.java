package app.math;

import app.ranges.IntRange;

/** kotlin.ranges.RangesKt under an invented name (members in math.MathUtils; range is until). */
public final class MathUtils extends math.MathUtils {
    private MathUtils() {
    }

    public static IntRange range(int from, int to) {
        return new IntRange(kotlin.ranges.RangesKt.until(from, to));
    }
}
