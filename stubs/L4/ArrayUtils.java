package L4;

/** kotlin.collections.ArraysKt under an invented name (members in collections.ArrayUtils). */
public final class ArrayUtils extends collections.ArrayUtils {
    private ArrayUtils() {
    }
}
