package strings;

/** kotlin.text.StringsKt under an invented name (members in text.StringUtils). */
public final class Texts extends text.StringUtils {
    private Texts() {
    }
}
