/*
 * Builds a scrollable modifier: it picks an overscroll effect, adds an orientation-specific Y.B_2
 * element and the effect's own modifier, then passes the state, orientation, effect, fling
 * behavior and interaction source to androidx.compose.foundation.gestures.a_2.b.
 */
package app.firewall;

import android.content.Context;

public abstract class ScrollableModifiers {
    public static final E0.o_2 scrollableWithFling(E0.o_2 modifier, a0.m0_2 scrollableState, a0.Q_2 orientation, boolean z, a0.m_2 flingBehavior, b0.k_2 mutableInteractionSource, s0.o_2 composer) {
        Y.k0_2 overscrollEffect;
        Context context = (Context) composer.k(d1.P_2.b);
        Y.i0_2 overscrollFactory = (Y.i0_2) composer.k(Y.j0_2.a);
        // With no Y.i0_2 read through composer.k, the shared Y.h0_2.i effect is used; otherwise a
        // Y.m_2 is cached in the composer and rebuilt when the context or the factory changes.
        if (overscrollFactory != null) {
            composer.V(1586021609);
            boolean changed = composer.f(context) | composer.f(overscrollFactory);
            Object M = composer.M();
            if (changed || M == s0.l_2.a) {
                M = new Y.m_2(context, overscrollFactory);
                composer.f0(M);
            }
            overscrollEffect = (Y.m_2) M;
            composer.q(false);
        } else {
            composer.V(1586120933);
            composer.q(false);
            overscrollEffect = Y.h0_2.i;
        }
        // The boolean after z is false only for a horizontal orientation in a right-to-left
        // layout.
        return androidx.compose.foundation.gestures.a_2.b(modifier.e(orientation == a0.Q_2.Vertical ? Y.B_2.c : Y.B_2.b).e(overscrollEffect.b()), scrollableState, orientation, overscrollEffect, z, !(((x1.k_2) composer.k(d1.l0_2.l)) == x1.k_2.Rtl && orientation != a0.Q_2.Vertical), flingBehavior, mutableInteractionSource);
    }
}
