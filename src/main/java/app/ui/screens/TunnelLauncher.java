/*
 * Turns a two-argument i call into a StatusComposables.showLabeledRow call, passing the stored
 * label, target, timeout and callback with the o_2 composer from the first argument.
 */
package app.ui.screens;

import app.firewall.StatusComposables;

import X4.a_2;
import X4.e_2;
import s0.o_2;

public final class TunnelLauncher implements e_2 {
    public final String label;
    public final String target;
    public final long timeout;
    public final a_2 callback;

    public TunnelLauncher(String label, String target, long timeout, a_2 callback, int unused) {
        this.label = label;
        this.target = target;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        o_2 composer = (o_2)p1;
        ((Integer)p2).getClass();
        int changed = s0.d_2.R(1);
        long timeout = this.timeout;
        a_2 callback = this.callback;
        StatusComposables.showLabeledRow(label, target, timeout, callback, composer, changed);
        return K4.n_2.a;
    }
}
