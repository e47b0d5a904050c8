/*
 * Draws one toggle row from a title, a subtitle, an enabled flag and an action through
 * SectionHeader.toggleRow. The changed constructor argument is not stored, and i always passes the
 * fixed value s0.d_2.R(1).
 */
package app.ui.screens;

import app.firewall.SectionHeader;

public final class LabeledSection implements X4.e_2 {
    public final X4.c_2 action;
    public final boolean enabled;
    public final String subtitle;
    public final String title;

    public LabeledSection(String title, String subtitle, boolean enabled, X4.c_2 action, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SectionHeader.toggleRow(title, subtitle, enabled, action, (s0.o_2) obj, s0.d_2.R(1));
        return K4.n_2.a;
    }
}
