package util;

/** kotlin.ranges.RangesKt under an invented name (members in math.MathUtils). */
public final class MathUtils extends math.MathUtils {
    private MathUtils() {
    }
}
