/*
 * Supplies small text-style content slots whose single captured value, $tag, is read with a
 * different type in each variant. Variant 0 shows a ScanMode's title at size 12, variant 1 a plain
 * String at size 11, and variant 2 passes a p0.u1_2 to p0.X0_2.g. Any other variant shows the
 * saved enterprise-key hint, filled in from a Context, in the secondary text colour. Each branch
 * draws nothing when its int argument has low bits 2 and composer.D() is true.
 */
package app.ui.screens;

import app.filter.LicenseManager;
import app.ui.theme.AppColors;

import android.content.Context;

import com.drasadex.renritec.R;

import z3.I6;

public final class LabelContent implements X4.Function2 {
    public final /* synthetic */ int variant;
    /**
     * Its type must match the variant: ScanMode, String, p0.u1_2, or Context for every other
     * value; a mismatch throws ClassCastException when the slot is drawn.
     */
    public final /* synthetic */ Object $tag;

    public /* synthetic */ LabelContent(int i, Object obj) {
        this.variant = i;
        this.$tag = obj;
    }

    @Override // X4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The colour argument is 0L, unlike the themed colour used in the default
                    // branch.
                    p0.P1_2.b(((ScanMode) this.$tag).title, null, 0L, I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                return K4.Unit.INSTANCE;
            case 1:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    p0.P1_2.b((String) this.$tag, null, 0L, I6.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                }
                return K4.Unit.INSTANCE;
            case 2:
                s0.o_2 composer3 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    p0.X0_2.g((p0.u1_2) this.$tag, null, null, composer3, 6);
                }
                return K4.Unit.INSTANCE;
            default:
                s0.o_2 composer4 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // The label returned by LicenseManager.licenseKeyLabel for the context is put
                    // into the hint's format argument, and it is looked up again each time this
                    // slot is drawn.
                    p0.P1_2.b(z3.n0.b(R.string.enterprise_license_key_saved_hint, new Object[]{LicenseManager.licenseKeyLabel((Context) this.$tag)}, composer4), null, AppColors.textSecondary(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                }
                return K4.Unit.INSTANCE;
        }
    }
}
