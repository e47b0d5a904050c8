package modifiers;

/** Compose layer: Modifier.Companion under an invented alias name (= E0.l_2). */
public final class BaseModifier extends E0.l_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
