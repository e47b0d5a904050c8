package app.text;

/** kotlin.text.Charsets under an invented name (members in text.Charsets). */
public final class Charsets extends text.Charsets {
    private Charsets() {
    }
}
