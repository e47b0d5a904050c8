package fonts;

/** Compose layer: the FontWeight.Companion constants under an invented alias name; STRONG is Bold (= q1.k_2.l). */
public final class TextWeight {
    public static final q1.k_2 STRONG = q1.k_2.l;

    private TextWeight() {
    }
}
