package runtime;

/** Compose layer: alias of s0.l_2 (Composer.Companion); EMPTY is the same marker as s0.l_2.a. */
public final class Slots {
    public static final EmptyMarker EMPTY = s0.l_2.a;

    private Slots() {
    }
}
