/*
 * Adapts a two-argument callback to StatusIndicatorUi.StatusChip, passing on the five stored
 * values and the composer in constructor order.
 */
package app.ui.screens;

import app.firewall.StatusIndicatorUi;

public final class ContentInvoker implements X4.e_2 {
    public final boolean enabled;
    public final int number;
    public final long value;
    public final E0.l_2 modifier;
    public final X4.a_2 action;
    public final int changed;

    public ContentInvoker(boolean enabled, int number, long value, E0.l_2 modifier, X4.a_2 action, int changed) {
        this.enabled = enabled;
        this.number = number;
        this.value = value;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Number) obj2).intValue();
        // The second callback argument is unboxed but not used. Flags come only from changed with
        // its lowest bit set, so changed 4 becomes 5 before s0.d_2.R.
        int flags = s0.d_2.R(this.changed | 1);
        StatusIndicatorUi.StatusChip(this.enabled, this.number, this.value, this.modifier, this.action, composer, flags);
        return K4.n_2.a;
    }
}
