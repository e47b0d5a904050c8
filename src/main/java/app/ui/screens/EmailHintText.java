/*
 * Draws a single text from one of two string resources chosen by active, leaving every other text
 * parameter at its default. When the masked changed value is 2 and composer.D() is true, it calls
 * composer.Q() instead.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import z3.n0;

public final class EmailHintText implements X4.e_2 {
    public final boolean active;

    public EmailHintText(boolean active) {
        this.active = active;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        s0.o_2 composer = (s0.o_2) composerArg;
        int i = ((Number) changed).intValue() & 3;
        if (i != 2 || !composer.D()) {
            p0.P1_2.b(n0.a(this.active ? R.string.enrolment_token_saved_type_0328 : R.string.enrolment_token_0327, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return K4.n_2.a;
    }
}
