/*
 * Renders the inner content of eight button kinds, chosen by variant, each time a caller invokes h
 * with a scope object, a composer and an int of flags. Every variant first runs the same check on
 * the flags and otherwise reads state, whose value type depends on the variant: Boolean for all
 * but variant 2, which expects a ScanMode. The value read decides which integer is handed to
 * n0.a, and for variants 0, 3 and 5 it also decides whether the T0_2.a and c_2.a calls run before
 * P1_2.b.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import E0.l_2;
import K4.n_2;
import app.ui.theme.AppColors;
import c0.S_2;
import c0.c_2;
import p0.P1_2;
import p0.T0_2;
import p0.j0_2;
import q1.k_2;
import s0.V_2;
import s0.o_2;
import z3.g5_2;
import z3.n0;

public final class ButtonContent implements X4.f_2 {
    /**
     * Selects the case in h; every value other than 0 to 6 falls to the default branch.
     */
    public final int variant;
    /**
     * Read anew on every call to h, so a change to its value takes effect the next time h runs;
     * holding the wrong value type for the variant makes the cast in h throw ClassCastException.
     */
    public final V_2 state;

    public ButtonContent(int variant, V_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                S_2 s_2 = (S_2) obj;
                o_2 composer = (o_2) obj2;
                // (intValue & 17) == 16 holds only when bit 4 is set and bit 0 is clear: 16 gives
                // 16 and passes, 17 gives 17 and fails, 0 gives 0 and fails; composer.D() is only
                // called when this first test passes.
                int intValue = ((Number) obj3).intValue();
                Y4.i.e(s_2, "$this$Button");
                // Nothing changed and the composer is skipping: reuse the previous content.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // Each branch opens with V and its own constant and closes with q(false)
                    // before reaching the return, so the two calls stay paired on both paths.
                    composer.V(717038031);
                    // On the true path three calls run in this order: T0_2.a with size 16, c_2.a
                    // with l(8), then P1_2.b.
                    T0_2.a(androidx.compose.foundation.layout.c_2.i(l_2.a, 16), AppColors.buttonContent(), 2, 0L, 0, composer, 390, 24);
                    c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer);
                    P1_2.b(n0.a(R.string.please_wait_005e, composer), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.q(false);
                } else {
                    composer.V(717308258);
                    // Only the integer given to n0.a differs from the true branch; the colour,
                    // k_2.l and the flag arguments 196608 and 131034 are the same.
                    P1_2.b(n0.a(R.string.check_domain_00ac, composer), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.q(false);
                }
                return n_2.a;
            case 1:
                S_2 s_22 = (S_2) obj;
                o_2 composer2 = (o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Y4.i.e(s_22, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Variant 1 always makes the j0_2.a call with g5_2.a() at size 18 and the l(8)
                    // call, whatever the state; only the integer chosen on the next line depends
                    // on it.
                    j0_2.a(g5_2.a(), null, androidx.compose.foundation.layout.c_2.i(l_2.a, 18), AppColors.iconButtonContent(), composer2, 432, 0);
                    c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer2);
                    // With state true this passes R.string.please_wait_005e, the same value as variant 0's true
                    // branch; otherwise R.string.scan_now_00db.
                    P1_2.b(n0.a(((Boolean) this.state.getValue()).booleanValue() ? R.string.please_wait_005e : R.string.scan_now_00db, composer2), null, AppColors.iconButtonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131034);
                }
                return n_2.a;
            case 2:
                S_2 s_23 = (S_2) obj;
                o_2 composer3 = (o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Y4.i.e(s_23, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Uses n0.b rather than n0.a, so the ScanMode's title field goes in as a
                    // one-element argument array next to the integer; the colour is 0L and the
                    // last mask is 131038 instead of 131034.
                    P1_2.b(n0.b(R.string.open_00d8, new Object[]{((ScanMode) this.state.getValue()).title}, composer3), null, 0L, 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                }
                return n_2.a;
            case 3:
                S_2 s_24 = (S_2) obj;
                o_2 composer4 = (o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Y4.i.e(s_24, "$this$Button");
                if ((intValue4 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // Same shape as variant 0 with its own V keys; only the false-branch integer
                    // differs, R.string.check_02cf instead of R.string.check_domain_00ac.
                    composer4.V(899150599);
                    T0_2.a(androidx.compose.foundation.layout.c_2.i(l_2.a, 16), AppColors.buttonContent(), 2, 0L, 0, composer4, 390, 24);
                    c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer4);
                    P1_2.b(n0.a(R.string.please_wait_005e, composer4), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131034);
                    composer4.q(false);
                } else {
                    composer4.V(899420826);
                    P1_2.b(n0.a(R.string.check_02cf, composer4), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131034);
                    composer4.q(false);
                }
                return n_2.a;
            case 4:
                S_2 s_25 = (S_2) obj;
                o_2 composer5 = (o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Y4.i.e(s_25, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                } else {
                    // Passes null where the other variants pass k_2.l and 0 where they pass
                    // 196608, with AppColors.textButtonContent() as the colour.
                    P1_2.b(n0.a(((Boolean) this.state.getValue()).booleanValue() ? R.string.include_again_0123 : R.string.exclude_this_file_0117, composer5), null, AppColors.textButtonContent(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                }
                return n_2.a;
            case 5:
                S_2 s_26 = (S_2) obj;
                o_2 composer6 = (o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Y4.i.e(s_26, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // Third copy of the variant 0 shape; the false branch uses R.string.check_email_005d.
                    composer6.V(-1116992118);
                    T0_2.a(androidx.compose.foundation.layout.c_2.i(l_2.a, 16), AppColors.buttonContent(), 2, 0L, 0, composer6, 390, 24);
                    c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer6);
                    P1_2.b(n0.a(R.string.please_wait_005e, composer6), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 196608, 0, 131034);
                    composer6.q(false);
                } else {
                    composer6.V(-1116722015);
                    P1_2.b(n0.a(R.string.check_email_005d, composer6), null, AppColors.buttonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 196608, 0, 131034);
                    composer6.q(false);
                }
                return n_2.a;
            case 6:
                S_2 s_27 = (S_2) obj;
                o_2 composer7 = (o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Y4.i.e(s_27, "$this$Button");
                if ((intValue7 & 17) == 16 && composer7.D()) {
                    composer7.Q();
                } else {
                    // Passes 0L as the colour and null in place of k_2.l, with flag arguments 0
                    // and 131070.
                    P1_2.b(n0.a(((Boolean) this.state.getValue()).booleanValue() ? R.string.saving_0326 : R.string.save_and_enrol_0325, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                }
                return n_2.a;
            // Reached for variant 7 and for any value outside 0 to 6.
            default:
                S_2 s_28 = (S_2) obj;
                o_2 composer8 = (o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Y4.i.e(s_28, "$this$OutlinedButton");
                if ((intValue8 & 17) == 16 && composer8.D()) {
                    composer8.Q();
                } else {
                    // Uses AppColors.outlinedButtonContent() and picks R.string.tap_again_to_wipe_031c when state is
                    // true, R.string.wipe_all_data_031b when false.
                    P1_2.b(n0.a(((Boolean) this.state.getValue()).booleanValue() ? R.string.tap_again_to_wipe_031c : R.string.wipe_all_data_031b, composer8), null, AppColors.outlinedButtonContent(), 0L, k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 196608, 0, 131034);
                }
                return n_2.a;
        }
    }
}
