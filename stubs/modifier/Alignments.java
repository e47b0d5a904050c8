package modifier;

/** Compose layer: the Alignment.Companion constants under invented alias names (= E0.b_2). */
public final class Alignments {
    /** CenterVertically (= E0.b_2.q) */
    public static final VerticalAlign centerVertical = (VerticalAlign) E0.b_2.q;
    /** Top (= E0.b_2.p) */
    public static final VerticalAlign topVertical = (VerticalAlign) E0.b_2.p;
    /** Start (= E0.b_2.r) */
    public static final E0.e_2 startHorizontal = E0.b_2.r;

    private Alignments() {
    }
}
