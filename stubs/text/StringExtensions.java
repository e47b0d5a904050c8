package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the JVM string part) under an invented name (members g5.o_2 also has hand on to it). */
public class StringExtensions {
    protected StringExtensions() {
    }

    public static boolean endsWith(String s, String suffix) {
        return g5.o_2.d(s, suffix);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return g5.o_2.k(s, prefix, ignoreCase);
    }

    public static boolean regionStartsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return g5.o_2.j(s, prefix, startIndex, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return g5.o_2.i(s, oldValue, newValue);
    }

    public static Integer toIntOrNull(String s) {
        return g5.o_2.m(s);
    }

    /**
     * Takes the radix before the string, the reverse of StringsKt.toIntOrNull(s, radix).
     */
    public static Integer toIntOrNullWithRadix(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** equals(a, b, ignoreCase = true) */
    public static boolean equals(String a, String b) {
        return g5.o_2.e(a, b);
    }

    public static Long toLongOrNull(String s) {
        return g5.o_2.n(s);
    }

    /** replace(s, oldChar, newChar) */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return g5.o_2.h(s, oldChar, newChar);
    }
}
