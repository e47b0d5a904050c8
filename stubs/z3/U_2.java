package z3;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under its shrunk name. */
public class U_2 {
    /** coerceIn(value, min, max) */
    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** until(from, to) */
    public static d5.b_2 g(int from, int to) {
        return new d5.b_2(RangesKt.until(from, to));
    }

    /** coerceIn(value, min, max) for longs */
    public static long d(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, min, max) for floats */
    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
