package g5;

/** kotlin.text.StringsKt (the JVM string part) under an invented name (members in text.StringExtensions). */
public final class StringExtensions extends text.StringExtensions {
    private StringExtensions() {
    }
}
