package uikit;

/** Compose layer: stringResource under an invented alias name (= z3.n0). */
public final class StringRes {
    private StringRes() {
    }

    public static String string(int id, s0.o_2 composer) {
        return z3.n0.a(id, composer);
    }

    public static String formatted(int id, Object[] formatArgs, s0.o_2 composer) {
        return z3.n0.b(id, formatArgs, composer);
    }
}
