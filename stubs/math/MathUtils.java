package math;

/** kotlin.ranges.RangesKt under an invented name (clamp is coerceIn). */
public class MathUtils extends z3.U_2 {
    public static int coerceIn(int value, int minimum, int maximum) {
        return c(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return c(value, minimum, maximum);
    }
}
