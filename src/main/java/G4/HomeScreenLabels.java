/*
 * The fixed labels of the tunnel card's buttons, built once: the two mode buttons and the profile
 * button (HomeScreenContent). The card's dialogs take theirs from ThreatComposables.
 */
package G4;

import app.ui.screens.FixedLabel;

import com.drasadex.renritec.R;

public final class HomeScreenLabels {
    public static final A0.c_2 telegramModeLabel = new A0.c_2(-532419776, new FixedLabel(R.string.tunnel_mode_telegram, 3), false);
    public static final A0.c_2 fullModeLabel = new A0.c_2(870347003, new FixedLabel(R.string.tunnel_mode_full, 3), false);
    public static final A0.c_2 profileButtonLabel = new A0.c_2(-1984533140, new FixedLabel(R.string.tunnel_profile_button, 3), false);

    private HomeScreenLabels() {
    }
}
