package layer;

/**
 * Compose layer support: the one wrapper class for the marker types that are only passed around
 * (alignments, arrangements, measure policies, paddings, shapes, colours objects ...): each
 * obfuscated marker interface is implemented here, and layer functions unwrap with Wrapper.real.
 */
public final class V extends Box implements E0.g_2, E0.e_2, E0.f_2, c0.b_2, c0.d_2, c0.e_2, c0.L_2, c0.Q_2,
        c0.v_2, h0.d_2, p0.o_2, p0.x_2, q1.m_2, L0.S_2, layout.HorizontalArrangement,
        modifier.VerticalAlign, layout.RowPolicy, layout.ColumnPolicy {
    public V(Object real) {
        super(real);
    }
}
