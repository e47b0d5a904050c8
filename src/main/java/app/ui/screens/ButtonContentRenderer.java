/*
 * Draws the content of several buttons through a Jetpack Compose composer. variant picks the
 * button and $enabled picks between two strings. Variants 0, 1, 2, 4 and the default each choose
 * one of two string resources by $enabled. Variant 1 also swaps between active and inactive
 * palette colours, variant 2 passes 13 sp with a fixed font weight, and variant 4 and the default
 * pass 12 sp. Variant 3 alone has two layouts, treating $enabled as a busy flag.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.theme.Palette;

import z3.ButtonIcon;
import z3.StringResources;
import z3.TextSizes;

public final class ButtonContentRenderer implements X4.Function3 {
    public final boolean $enabled;
    public final int variant;

    public ButtonContentRenderer(int variant, boolean z) {
        this.variant = variant;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        // The skip test needs bit 4 set and bit 0 clear. For example, 16 and 18 give 16 and may
        // skip, while 17 gives 17 and always draws.
        int changed = ((Number) changedArg).intValue();
        // Skip drawing when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
            return K4.Unit.INSTANCE;
        }
        // Any variant other than 0 to 4 goes to the default case, which matches variant 4 except
        // for its pair of strings.
        switch (this.variant) {
            case 0:
                p0.P1_2.b(StringResources.stringResource(this.$enabled ? R.string.bypass_on_004f : R.string.bypass_off_003d, composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 1: {
                boolean enabled = this.$enabled;
                // enabled chooses the string and the colour together, so true always pairs the
                // first string with Palette.activeColor().
                p0.P1_2.b(StringResources.stringResource(enabled ? R.string.unsuspend_app_00f1 : R.string.suspend_app_00ed, composer), null,
                        enabled ? Palette.activeColor() : Palette.inactiveColor(), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066);
                break;
            }
            case 2: {
                String label = StringResources.stringResource(this.$enabled ? R.string.release_panic_lock_0159 : R.string.panic_lock_0158, composer);
                // Both branches of variant 3 pass this same weight, q1.k_2.l.
                q1.k_2 fontWeight = q1.k_2.l;
                p0.P1_2.b(label, null, 0L, TextSizes.sp(13), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030);
                break;
            }
            case 3:
                // Shows a progress indicator while busy, an icon otherwise.
                if (this.$enabled) {
                    // Each branch starts with V and its own number and ends with q(false). A
                    // change to either branch must keep that pairing.
                    composer.V(-1272617739);
                    p0.T0_2.a(androidx.compose.foundation.layout.c_2.i(E0.l_2.a, 18), Palette.onButtonColor(), 2, 0L,
                            0, composer, 390, 24);
                    // Both branches place the same 8-unit spacer between the first element and the
                    // label.
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer);
                    p0.P1_2.b(StringResources.stringResource(R.string.check_now_00fe, composer), null, Palette.onButtonColor(), 0L,
                            q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.q(false);
                } else {
                    composer.V(-1272313350);
                    p0.j0_2.a(ButtonIcon.imageVector(), null, null, Palette.onButtonColor(), composer, 48, 4);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer);
                    p0.P1_2.b(StringResources.stringResource(R.string.update_feeds_00fd, composer), null, Palette.onButtonColor(), 0L,
                            q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.q(false);
                }
                break;
            case 4:
                p0.P1_2.b(StringResources.stringResource(this.$enabled ? R.string.replace_client_certificate_0333 : R.string.import_client_certificate_0331, composer), null, 0L,
                        TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                break;
            default:
                p0.P1_2.b(StringResources.stringResource(this.$enabled ? R.string.replace_server_ca_0319 : R.string.import_server_ca_0318, composer), null, 0L,
                        TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                break;
        }
        return K4.Unit.INSTANCE;
    }
}
