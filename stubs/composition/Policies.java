package composition;

/** Compose layer: alias of s0.P_2.l, structuralEqualityPolicy(). */
public final class Policies {
    public static final s0.P_2 DEFAULT = s0.P_2.l;

    private Policies() {
    }
}
