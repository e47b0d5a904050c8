package composition;

/** Compose layer: alias of s0.l_2 (Composer.Companion); EMPTY is the same marker as s0.l_2.a. */
public final class RememberSlots {
    public static final s0.P_2 EMPTY = s0.l_2.a;

    private RememberSlots() {
    }
}
