/*
 * Two fixed items of the status list (SubscriptionLazyContent), built once: the router check card
 * (StatusScreens.StatusContent, the ULTIMATE router guard's check and report) shown while the
 * licence is Ultimate, and the footer that always closes the list. (apk.scan.ScamSignal, the scam
 * reasons of the text check, is another class.)
 */
package app.ui.screens;

import app.firewall.StatusScreens;

import com.drasadex.renritec.R;

public final class ScamSignal implements X4.f_2 {
    public static final A0.c_2 ultimateItem = new A0.c_2(-2017365470, new ScamSignal(), false);
    public static final A0.c_2 footerItem = new A0.c_2(1492671523, new FixedLabel(R.string.status_footer, 3), false);

    private ScamSignal() {
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        Y4.i.e(item, "$this$item");
        if ((((Number) o2).intValue() & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            StatusScreens.StatusContent(0, composer);
        }
        return K4.n_2.a;
    }
}
