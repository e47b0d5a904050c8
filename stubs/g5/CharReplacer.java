package g5;

/**
 * Two kotlin.text names merged under one invented name: the StringsKt functions (members in
 * text.StringUtils) and, as an instance, kotlin.text.Regex (members in g5.f_2).
 */
public final class CharReplacer extends text.StringUtils {
    private final f_2 regex;

    public CharReplacer(String pattern) {
        this.regex = new f_2(pattern);
    }

    /** matches */
    public final boolean d(CharSequence input) {
        return regex.d(input);
    }
}
