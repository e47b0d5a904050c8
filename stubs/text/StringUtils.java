package text;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import mapping.MappedSequence;
import properties.PropertyPair;
import sequences.ItemSequence;
import sequences.StringSequence;

/** kotlin.text.StringsKt under an invented name: each member hands on to the real function (through g5.h_2 where it has the member). */
public class StringUtils {
    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return g5.h_2.o(cs, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence cs, char c) {
        return g5.h_2.p(cs, c);
    }

    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String take(int n, String s) {
        return g5.h_2.J(n, s);
    }

    public static boolean startsWithDash(CharSequence cs) {
        return g5.h_2.E(cs);
    }

    public static boolean endsWithDash(CharSequence cs) {
        return g5.h_2.r(cs);
    }

    /** indexOf(cs, s, startIndex, ignoreCase); the mask marks defaulted arguments, passed here at their defaults */
    public static int indexOf(CharSequence cs, String s, int startIndex, boolean ignoreCase, int mask) {
        return g5.h_2.v(cs, s, startIndex, ignoreCase, mask);
    }

    public static int indexOf(CharSequence cs, char c, int startIndex, int mask) {
        return g5.h_2.u(cs, c, startIndex, mask);
    }

    public static int indexOfChar(CharSequence cs, char c, int startIndex, int mask) {
        return g5.h_2.u(cs, c, startIndex, mask);
    }

    /** lastIndexOf(cs, c, startIndex); bit 2 of the mask: startIndex defaults to the last index */
    public static int lastIndexOf(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? StringsKt.getLastIndex(cs) : startIndex, false);
    }

    public static boolean isBlank(CharSequence cs) {
        return g5.h_2.x(cs);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return g5.h_2.B(s, prefix);
    }

    public static List split(CharSequence cs, char[] delimiters) {
        return g5.h_2.D(cs, delimiters);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return g5.h_2.F(s, delimiter, missing);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return g5.h_2.H(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter, String missing) {
        return g5.h_2.I(s, delimiter, missing);
    }

    public static CharSequence trim(CharSequence cs) {
        return g5.h_2.K(cs);
    }

    /** lineSequence(cs), as the source sequence and the transform applied to each element */
    public static MappedSequence lines(CharSequence cs) {
        return new MappedSequence(new ItemSequence(StringsKt.lineSequence(cs)), functions.Transformer.IDENTITY);
    }

    /** lineSequence(cs), as PropertyPair: the lines of a key=value text */
    public static PropertyPair parseProperties(CharSequence cs) {
        Sequence lines = StringsKt.lineSequence(cs);
        return new PropertyPair(new StringSequence(lines), functions.Blocklist.IDENTITY);
    }

    /** lineSequence(cs), as the source sequence (the lines) and the transform applied to each element */
    public static iteration.MappedSequence lineSequence(CharSequence cs) {
        return new iteration.MappedSequence(new sequences.RangeSequence(StringsKt.lineSequence(cs)), functions.Transform.IDENTITY);
    }

    /** trim(s, c) */
    public static String trimChar(String s, char c) {
        return StringsKt.trim(s, new char[]{c});
    }
}
