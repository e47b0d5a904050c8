/*
 * Two settings list items that need the activity: kind 6 draws the theme card (three radio rows
 * for dark, light and system, ThemeSettingsContent variant 0 over the theme state), kind 7 the
 * language card (ScreenContentLambda2 case 3 over the current language tag). Each card goes
 * through SectionHeader.sectionCard like the other settings cards.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

public final class HostItem implements X4.f_2 {
    public final int kind;
    public final ActivityHost host;
    /** The theme state (s0.V_2) for kind 6, the language tag (String) for kind 7. */
    public final Object value;

    public HostItem(ActivityHost host, int kind, s0.V_2 themeState) {
        this.kind = kind;
        this.host = host;
        this.value = themeState;
    }

    public HostItem(int kind, ActivityHost host, String languageTag) {
        this.kind = kind;
        this.host = host;
        this.value = languageTag;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        switch (this.kind) {
            case 6:
                SectionHeader.sectionCard(0L, A0.h_2.b(-1870350431,
                        new ThemeSettingsContent((ActivityHolder) this.host, (s0.V_2) this.value, 0), composer), composer, 48, 1);
                break;
            default:
                SectionHeader.sectionCard(0L, A0.h_2.b(1312536576, new ScreenContentLambda2(this.host, 3, this.value),
                        composer), composer, 48, 1);
                break;
        }
        return K4.n_2.a;
    }
}
