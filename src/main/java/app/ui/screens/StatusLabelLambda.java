/*
 * Provides two composable bodies over the same pair of states. Case 0 shows a count derived from
 * the Set in countState and the keys of the Map in mapState. Every other index shows a clear
 * button whose action receives both states. Both skip drawing when changed's low two bits equal 2
 * and composer.D() is true.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import java.util.Map;
import java.util.Set;

public final class StatusLabelLambda implements X4.e_2 {
    public final int caseIndex;
    public final s0.V_2 countState;
    public final s0.V_2 mapState;

    public StatusLabelLambda(final s0.V_2 countState, final s0.V_2 mapState, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.countState = countState;
        this.mapState = mapState;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        switch (this.caseIndex) {

            case 0: {
                s0.o_2 composer2 = (s0.o_2) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.D()) {
                    composer2.Q();
                    return K4.n_2.a;
                }
                // Count of set entries that have no key in the map
                final int remaining = L4.B_2.d((Set) this.countState.getValue(),
                        (Iterable) ((Map) this.mapState.getValue()).keySet()).size();
                // The count is the single format argument of the string resource. For example, a
                // set {a, b, c} with map keys {b} gives 2.
                p0.P1_2.b(z3.n0.b(R.string.remaining_0043, new Object[]{remaining}, composer2), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return K4.n_2.a;
            }

            default: {
                s0.o_2 composer = (s0.o_2) o;

                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.Q();
                    return K4.n_2.a;
                }
                composer.V(362418047);
                Object n = composer.M();
                // The ClearStatesAction is built once and stored through composer.f0. Later passes
                // reuse it because composer.M() no longer returns the s0.l_2.a sentinel, so it
                // keeps the states given when it was first created.
                if (n == s0.l_2.a) {
                    n = new ClearStatesAction(this.countState, this.mapState, 1);
                    composer.f0(n);
                }
                X4.a_2 onClick = (X4.a_2) n;
                composer.q(false);
                p0.X0_2.h(onClick, null, false, null, null, null, ThreatComposables.contentTwo, composer,
                        805306374, 510);
                return K4.n_2.a;
            }
        }
    }
}
