package L4;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its shrunk name. */
public final class l_2 {
    private l_2() {
    }

    /** contains(chars, c) */
    public static boolean c(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    /** copyOfRange(bytes, from, to) */
    public static byte[] k(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** contains(array, element) */
    public static boolean d(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** joinToString(bytes, "", transform) */
    public static String r(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** toList(array) */
    public static List s(Object[] array) {
        return ArraysKt.toList(array);
    }
}
