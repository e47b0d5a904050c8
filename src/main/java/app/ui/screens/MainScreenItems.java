/*
 * The fixed entries of the settings list (MainScreenContent), built once: the page title first,
 * and a gap before the privacy card and before the theme card.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

import com.drasadex.renritec.R;

public final class MainScreenItems implements X4.f_2 {
    public static final A0.c_2 firstItem = new A0.c_2(-1689254112, new MainScreenItems(0), false);
    public static final A0.c_2 sixthItem = new A0.c_2(1123407649, new MainScreenItems(1), false);
    public static final A0.c_2 eighthItem = new A0.c_2(-359084382, new MainScreenItems(1), false);

    /** 0 draws the page title, any other kind a gap of 8 units. */
    public final int kind;

    public MainScreenItems(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else if (this.kind == 0) {
            SectionHeader.title(z3.n0.a(R.string.settings_title, composer), 0L, composer, 0, 2);
        } else {
            c0.c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer);
        }
        return K4.n_2.a;
    }
}
