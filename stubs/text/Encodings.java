package text;

/** kotlin.text.Charsets under an invented name (members in text.Charsets). */
public final class Encodings extends Charsets {
}
