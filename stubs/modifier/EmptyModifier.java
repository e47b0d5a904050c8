package modifier;

/** Compose layer: Modifier.Companion under an invented alias name (= E0.l_2). */
public final class EmptyModifier extends E0.l_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
