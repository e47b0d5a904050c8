/*
 * The body of a status panel icon card (kind 3): the icon in the accent colour above its label.
 */
package app.ui.screens;

import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.AppColors;

public final class CardContent implements X4.f_2 {
    public final int kind;
    public final R0.e_2 icon;
    public final String label;

    public CardContent(int kind, R0.e_2 icon, String label) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        E0.o_2 padded = androidx.compose.foundation.layout.a_2.g(E0.l_2.a, 14);
        // tint given; modifier keeps its default.
        p0.j0_2.a(this.icon, this.label, padded, AppColors.accent(), composer, 0, 0);
        p0.P1_2.b(this.label, androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 14, 0, 14, 14, 2), AppColors.textPrimary(), TextUnitKt.getSp(14), q1.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
        return K4.n_2.a;
    }
}
