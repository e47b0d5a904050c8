/*
 * Wraps a modifier with an androidx.compose.foundation.e_2 built from a Y.u0_2 state, passing
 * false for horizontal and true for vertical.
 */
package app.firewall;

public abstract class OverscrollModifiers {
    public static E0.o_2 overscrollHorizontal(E0.o_2 modifier, Y.u0_2 scrollState) {
        return E0.a_2.a(modifier, new androidx.compose.foundation.e_2(scrollState, false));
    }

    public static final Y.u0_2 rememberOverscrollState(s0.o_2 composer) {
        boolean d = composer.d(0);
        Object M = composer.M();
        // The Y.U_2 factory is rebuilt only when composer.d(0) reports a change or the slot holds
        // s0.l_2.a.
        if (d || M == s0.l_2.a) {
            M = new Y.U_2(0, 2);
            composer.f0(M);
        }
        return (Y.u0_2) A3.q_2.b(new Object[0], Y.u0_2.i, (X4.a_2) M, composer, 0, 4);
    }

    public static E0.o_2 overscrollVertical(E0.o_2 modifier, Y.u0_2 scrollState) {
        return E0.a_2.a(modifier, new androidx.compose.foundation.e_2(scrollState, true));
    }
}
