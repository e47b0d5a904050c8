package modifier;

/** Compose layer: ComposedModifierKt under an invented alias name (= E0.a_2). */
public final class Materializer {
    private Materializer() {
    }

    /** materializeModifier(composer, modifier) */
    public static UiModifier materialize(Object modifier, s0.o_2 composer) {
        return E0.a_2.c(layer.Mod.of(layer.Mod.r(modifier)), composer);
    }
}
