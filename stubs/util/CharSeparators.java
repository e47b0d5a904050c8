package util;

import kotlin.text.CharsKt;

/** kotlin.text.CharsKt (isWhitespace) under an invented name. */
public final class CharSeparators {
    private CharSeparators() {
    }

    public static boolean isSeparator(char c) {
        return CharsKt.isWhitespace(c);
    }
}
