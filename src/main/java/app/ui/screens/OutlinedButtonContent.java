/*
 * Draws the icon given at construction as the content of its receiver, skipping the drawing when
 * the composer allows it.
 */
package app.ui.screens;

import K4.Unit;
import Y4.Intrinsics;

public final class OutlinedButtonContent implements X4.f_2 {
    public final int iconRes;

    public OutlinedButtonContent(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        c0.S_2 outlinedButton = (c0.S_2) receiver;
        s0.o_2 composer = (s0.o_2) composerArg;
        // changedArg must be a Number; its int value drives the skip test below.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // The test holds when bit 16 is set and bit 1 is clear: 16 passes, while 17 or 0 fail.
        // Only then, and only if composer.D() is true, composer.Q() runs instead of p0.P1_2.b.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            p0.P1_2.b(z3.n0.a(iconRes, composer), null, 0L, 0L, q1.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
