package layouts;

/** Compose layer: SpacerKt under an invented alias name (= c0.c_2). */
public final class Spacing {
    private Spacing() {
    }

    /** Spacer(modifier, composer, 0) */
    public static void spacer(Object modifier, s0.o_2 composer) {
        c0.c_2.a(layer.Mod.of(layer.Mod.r(modifier)), composer);
    }
}
