/*
 * Picks a screen from mode and passes it the target, the composer and s0.d_2.R(1): mode 0 goes to
 * StatusComposables.showSettingsBanner, mode 1 to ScreenUtils.showHomeScreen, and any other mode to
 * SharedLinkScreenKt.showOnboarding. Every path returns K4.n_2.a.
 */
package app.ui.screens;

import app.firewall.StatusComposables;
import app.firewall.ScreenUtils;
import app.firewall.SharedLinkScreenKt;

public final class StepDispatcher implements X4.e_2 {
    public final int mode;
    public final Object target;
    @Override
	public final Object i(Object composerArg, Object changed) {
        switch (mode) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;

                int flags = s0.d_2.R(1);
                StatusComposables.showSettingsBanner((ActivityHolder) this.target, composer, flags);
                break;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) composerArg;

                int flags = s0.d_2.R(1);
                ScreenUtils.showHomeScreen((ActivityHolder) this.target, composer, flags);
                break;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;

                int flags = s0.d_2.R(1);
                SharedLinkScreenKt.showOnboarding((X4.a_2) this.target, composer, flags);
                break;
            }
        }
        return K4.n_2.a;
    }

    /**
     * Target must be an ActivityHost for modes 0 and 1 and an X4.a_2 for any other mode, since i
     * casts it without checking.
     */
    public StepDispatcher(int defaults, int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
