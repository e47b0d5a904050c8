package g5;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an invented name (UTF_8 also as a and CHARSET, the names callers use). */
public final class Charsets extends text.Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
