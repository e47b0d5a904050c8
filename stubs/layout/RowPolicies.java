package layout;

/** Compose layer: RowKt under an invented alias name (= c0.P_2). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(arrangement, alignment, composer, changed) */
    public static RowPolicy row(c0.b_2 arrangement, E0.f_2 alignment, s0.o_2 composer, int changed) {
        return (RowPolicy) c0.P_2.a(arrangement, alignment, composer, changed);
    }
}
