package resources;

/** Compose layer: stringResource under an invented alias name (= z3.n0.a). */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int id, s0.o_2 composer) {
        return z3.n0.a(id, composer);
    }
}
