package collections;

/** kotlin.collections.ArraysKt under an invented name (members in L4.l_2). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return L4.l_2.k(bytes, fromIndex, toIndex);
    }
}
