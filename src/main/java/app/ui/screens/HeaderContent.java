/*
 * Adapts two composables to X4.e_2: kind 0 draws a status row from a string and a flag, and kind 1
 * applies AppTheme around a body.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import theme.AppTheme;

public final class HeaderContent implements X4.e_2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;

    /**
     * The changed argument is never stored; i always passes the fixed values s0.d_2.R(1) or
     * s0.d_2.R(49) instead.
     */
    public HeaderContent(int changed, String str, boolean enabled) {
        this.kind = 0;
        this.content = str;
        this.enabled = enabled;
    }

    public HeaderContent(boolean enabled, A0.c_2 body, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = body;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SectionHeader.statusRow((String) this.content, this.enabled, (s0.o_2) obj, s0.d_2.R(1));
                return K4.n_2.a;
            default:
                AppTheme.appTheme(this.enabled, (A0.c_2) this.content, (s0.o_2) obj, s0.d_2.R(49));
                return K4.n_2.a;
        }
    }
}
