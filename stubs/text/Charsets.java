package text;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an invented name. */
public class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;
    public static final Charset TEXT_CHARSET = kotlin.text.Charsets.UTF_8;
}
