package collections;

import java.util.List;

/** kotlin.collections.ArraysKt under an invented name (members in L4.l_2). */
public class ArrayUtils {
    protected ArrayUtils() {
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return L4.l_2.k(bytes, fromIndex, toIndex);
    }

    public static List toList(Object[] array) {
        return L4.l_2.s(array);
    }
}
