package z3;

/** Compose layer: StringResources_androidKt under a readable name (= z3.n0). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, s0.o_2 composer) {
        return n0.a(id, composer);
    }
}
