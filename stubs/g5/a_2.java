package g5;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its shrunk name. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
