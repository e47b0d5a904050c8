/*
 * Two fixed items of the status list (SubscriptionLazyContent), built once: the router check card
 * (StatusScreens.StatusContent, the ULTIMATE router guard's check and report) shown while the
 * licence is Ultimate, and the footer that always closes the list. (apk.scan.ScamSignal, the scam
 * reasons of the text check, is another class.)
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public abstract class ScamSignal {
    public static final A0.c_2 ultimateItem = new A0.c_2(-2017365470, new CacheStatus(null, 15), false);
    public static final A0.c_2 footerItem = new A0.c_2(1492671523, new FixedLabel(R.string.status_footer, 3), false);
}
