/*
 * Passes the stored host and step, the composer and s0.d_2.R(1) to SecurityScreenKt.render, then
 * returns K4.n_2.a.
 */
package app.ui.screens;

import app.firewall.SecurityScreenKt;

public final class StepRunner implements X4.e_2 {
    public final ActivityHost host;
    public final int step;

    @Override
	public final Object i(Object composerArg, Object changed) {
        s0.o_2 composer = (s0.o_2) composerArg;
        int flags = s0.d_2.R(1);
        SecurityScreenKt.SecurityScreen((ActivityHolder) host, step, composer, flags);
        return K4.n_2.a;
    }

    public StepRunner(ActivityHost host, int step, int defaults) {
        this.host = host;
        this.step = step;
    }
}
