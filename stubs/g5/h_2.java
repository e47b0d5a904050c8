package g5;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name: each member hands on to the real function. */
public final class h_2 {
    private h_2() {
    }

    /** split(cs, *delimiters) */
    public static List D(CharSequence cs, char[] delimiters) {
        return StringsKt.split(cs, delimiters, false, 0);
    }

    /** substringAfter(s, delimiter, missing) */
    public static String F(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** substringAfterLast(s, delimiter, missing) */
    public static String H(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** substringBefore(s, delimiter, missing) */
    public static String I(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    /** take(s, n) */
    public static String J(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** trim(cs) */
    public static CharSequence K(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    /** trimEnd(s, c) */
    public static String M(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    /** contains(cs, other, ignoreCase) */
    public static boolean o(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    /** contains(cs, c) */
    public static boolean p(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    /** indexOf(cs, c, startIndex); the mask marks defaulted arguments, passed here at their defaults */
    public static int u(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, startIndex, false);
    }

    /** indexOf(cs, s, startIndex, ignoreCase) */
    public static int v(CharSequence cs, String s, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, s, startIndex, ignoreCase);
    }

    /** isBlank(cs) */
    public static boolean x(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /** lastIndexOf(cs, c) from the end */
    public static int y(CharSequence cs, char c, int startIndex, int mask) {
        return text.StringUtils.lastIndexOf(cs, c, startIndex, mask);
    }

    /** removePrefix(s, prefix) */
    public static String B(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix(s, suffix) */
    public static String C(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** startsWith(cs, '-'): the one char every caller passes */
    public static boolean E(CharSequence cs) {
        return StringsKt.startsWith(cs, '-', false);
    }

    /** substringAfter(s, delimiter, s) */
    public static String G(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    /** endsWith(cs, '-'): the one char every caller passes */
    public static boolean r(CharSequence cs) {
        return StringsKt.endsWith(cs, '-', false);
    }
}
