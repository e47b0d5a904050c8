package z3;

import kotlin.text.CharsKt;

/** kotlin.text.CharsKt (checkRadix) under its shrunk name. */
public final class j0_2 {
    private j0_2() {
    }

    /** checkRadix(radix) */
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
