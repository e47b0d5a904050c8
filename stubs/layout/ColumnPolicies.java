package layout;

/** Compose layer: ColumnKt under an invented alias name (= c0.t_2). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(arrangement, alignment, composer, changed) */
    public static ColumnPolicy column(c0.d_2 arrangement, E0.e_2 alignment, s0.o_2 composer, int changed) {
        return (ColumnPolicy) c0.t_2.a(arrangement, alignment, composer, changed);
    }
}
