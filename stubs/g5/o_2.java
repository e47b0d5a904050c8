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
}
