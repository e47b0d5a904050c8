package A3;

/** Compose layer: ScrollKt under an invented alias name (= A3.D4_2). */
public final class OverscrollModifiers {
    private OverscrollModifiers() {
    }

    /** rememberScrollState() (= D4_2.b) */
    public static Y.u0_2 rememberState(s0.o_2 composer) {
        return D4_2.b(composer);
    }

    /** verticalScroll(modifier, state) (= D4_2.c) */
    public static E0.o_2 scrollable(Object modifier, Y.u0_2 state) {
        return D4_2.c(modifier, state);
    }
}
