/*
 * The restart of the security page: when Compose recomposes its scope on its own, it calls
 * SecurityScreen again with the holder and index of the last call.
 */
package app.ui.screens;

import app.firewall.SecurityScreenKt;

public final class SecurityScreenRestart implements X4.e_2 {
    public final ActivityHolder activityHolder;
    public final int index;
    public final int changed;

    public SecurityScreenRestart(ActivityHolder activityHolder, int index, int changed) {
        this.activityHolder = activityHolder;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        SecurityScreenKt.SecurityScreen(this.activityHolder, this.index, (s0.o_2) composer, s0.d_2.R(this.changed | 1));
        return K4.n_2.a;
    }
}
