package g5;

/** kotlin.text.StringsKt under an invented name (members in text.StringUtils). */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }
}
