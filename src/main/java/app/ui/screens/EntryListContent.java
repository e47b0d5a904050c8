/*
 * The body of the dashboard's findings card (ItemListSection variant 1): one entry per MenuItem,
 * its title in the alert colour when the entry is flagged and in the text colour otherwise, and
 * under it a text button labelled with the entry's action label (ComposableSlot mode 1) when the
 * entry has an action.
 */
package app.ui.screens;

import java.util.List;

import theme.Colors;

public final class EntryListContent implements X4.f_2 {
    public final int variant;
    public final List entries;

    public EntryListContent(int variant, List entries) {
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object h(Object columnScope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        for (Object entry : this.entries) {
            MenuItem item = (MenuItem) entry;
            composer.V(-1218452903);
            long color = item.enabled ? Colors.alert() : app.ui.theme.AppColors.textPrimary();
            p0.P1_2.b(item.title, null, color, z3.I6.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            if (item.onAction != null && item.actionLabel != null) {
                p0.X0_2.h(item.onAction, null, false, null, null, null,
                        A0.h_2.b(-1218440021, new ComposableSlot(1, item), composer), composer, 805306368, 510);
            }
            composer.q(false);
        }
        return K4.n_2.a;
    }
}
