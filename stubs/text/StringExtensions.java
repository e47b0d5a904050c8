package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the JVM string part) under an invented name. */
public class StringExtensions {
    protected StringExtensions() {
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean regionStartsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer toIntOrNullWithRadix(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** equals(a, b, ignoreCase = true) */
    public static boolean equals(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** replace(s, oldChar, newChar) */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
