package text;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import mapping.MappedSequence;
import properties.PropertyPair;
import sequences.ItemSequence;
import sequences.StringSequence;

/** kotlin.text.StringsKt under an invented name: each member hands on to the real function. */
public class StringUtils {
    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean startsWithDash(CharSequence cs) {
        return StringsKt.startsWith(cs, '-', false);
    }

    public static boolean endsWithDash(CharSequence cs) {
        return StringsKt.endsWith(cs, '-', false);
    }

    /** indexOf(cs, s, startIndex, ignoreCase); the mask marks defaulted arguments, passed here at their defaults */
    public static int indexOf(CharSequence cs, String s, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, s, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, startIndex, false);
    }

    public static int indexOfChar(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, startIndex, false);
    }

    /** lastIndexOf(cs, c, startIndex); bit 2 of the mask: startIndex defaults to the last index */
    public static int lastIndexOf(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? StringsKt.getLastIndex(cs) : startIndex, false);
    }

    public static boolean isBlank(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static List split(CharSequence cs, char[] delimiters) {
        return StringsKt.split(cs, delimiters, false, 0);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static CharSequence trim(CharSequence cs) {
        return StringsKt.trim(cs);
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
