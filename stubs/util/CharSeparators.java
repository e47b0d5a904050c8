package util;

import kotlin.text.CharsKt;

/** kotlin.text.CharsKt (isWhitespace) under an invented name. */
public class CharSeparators {
    protected CharSeparators() {
    }

    public static boolean isSeparator(char c) {
        return CharsKt.isWhitespace(c);
    }
}
