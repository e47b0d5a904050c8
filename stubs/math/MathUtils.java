package math;

/** kotlin.ranges.RangesKt under an invented name. */
public final class MathUtils extends z3.U_2 {
    public static int coerceIn(int value, int minimum, int maximum) {
        return c(value, minimum, maximum);
    }
}
