package app.text;

/** kotlin.text.StringsKt under an invented name (members in text.StringUtils). */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }
}
