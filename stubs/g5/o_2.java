package g5;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the JVM string part) under its shrunk name. */
public final class o_2 {
    private o_2() {
    }

    /** endsWith(s, suffix) */
    public static boolean d(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** replace(s, oldChar, newChar) */
    public static String h(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** replace(s, oldValue, newValue) */
    public static String i(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(s, prefix, ignoreCase) */
    public static boolean k(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** equals(a, b, ignoreCase = true) */
    public static boolean e(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** startsWith(s, prefix, startIndex, ignoreCase) */
    public static boolean j(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    /** toIntOrNull(s) */
    public static Integer m(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toLongOrNull(s) */
    public static Long n(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
