/*
 * The language card's row and radio click (ScreenContentLambda2 case 3): sets the app's language
 * to the chosen tag through the activity (the empty tag returns to the system language). Both
 * variants, 1 for the row and 2 for the radio, do the same.
 */
package app.ui.screens;

import com.drasadex.renritec.ui.MainActivity;

public final class LanguageSelectAction implements X4.a_2 {
    public final int variant;
    public final ActivityHost host;
    public final String tag;

    public LanguageSelectAction(ActivityHost host, String tag, int variant) {
        this.variant = variant;
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        ((MainActivity) this.host).setAppLocale(this.tag);
        return K4.n_2.a;
    }
}
