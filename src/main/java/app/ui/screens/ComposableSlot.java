/*
 * Emits one of two slot contents and returns K4.n_2.a either way, skipping to composer.Q() under
 * the same changed-flag test as SummaryContent. Mode 0 sets up a layout node around an A0.c_2
 * value and calls it with the composer. Every other mode treats content as a MenuItem and passes
 * its actionLabel to p0.P1_2.b.
 */
package app.ui.screens;

import z3.I6;

public final class ComposableSlot implements X4.f_2 {
    public final int mode;
    public final Object content;

    /**
     * Content must be an A0.c_2 when mode is 0 and a MenuItem otherwise, since both casts are
     * unchecked.
     */
    public ComposableSlot(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
	public final Object h(Object receiver, Object composerArg, Object changed) {
        K4.n_2 unit = K4.n_2.a;
        Object slot = this.content;
        switch (mode) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 17) != 16 || !composer.D()) {
                    // inline column layout node wrapping the slot content
                    E0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(E0.l_2.a, 16);
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.v_2 measurePolicy = c0.t_2.a(new c0.h_2(8), E0.b_2.r, composer, 6);
                    int keyHash = composer.P;
                    s0.f0_2 localMap = composer.m();
                    E0.o_2 materialized = E0.a_2.c(modifier, composer);
                    c1.n_2 factory = c1.i.b;
                    composer.Z();
                    // composer.O chooses between composer.l with the c1.i.b factory and
                    // composer.i0(); the s0.d_2.O calls that follow run on both paths.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    s0.d_2.O(c1.i.e, measurePolicy, composer);
                    s0.d_2.O(c1.i.d, localMap, composer);
                    c1.h_2 setKeyHash = c1.i.f;
                    // The key hash is written only when composer.O is set or Y4.i.a rejects the
                    // pair of composer.M() and keyHash.
                    if (composer.O || !Y4.i.a(composer.M(), keyHash)) {
                        Z.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    s0.d_2.O(c1.i.c, materialized, composer);
                    Integer zero = 0;
                    ((A0.c_2) slot).i(composer, zero);
                    composer.q(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 17) != 16 || !composer.D()) {
                    MenuItem item = (MenuItem) slot;
                    // Unlike the TextPresets calls, this one passes 1 in the twelfth slot and 3072
                    // as the second trailing integer; 122870 is 131070 minus 8 minus 8192.
                    p0.P1_2.b(item.actionLabel, null, 0L,
                            I6.b(12), null, null, 0L, null,
                            0L, 0, false, 1, 0, null, composer, 3072, 3072, 122870);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return unit;
    }
}
