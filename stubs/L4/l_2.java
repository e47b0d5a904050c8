package L4;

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
}
