package app.firewall;

/** kotlin.text.CharsKt (isWhitespace) under an invented name (members in util.CharSeparators). */
public final class CharSeparators extends util.CharSeparators {
    private CharSeparators() {
    }
}
