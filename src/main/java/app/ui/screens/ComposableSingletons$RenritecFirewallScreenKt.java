/*
 * The fixed labels of an app card (ItemCardContent), built once: the three rule chips (block on
 * Wi-Fi, on mobile data, while the screen is off) and the button that opens the app's system
 * settings.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class ComposableSingletons$RenritecFirewallScreenKt {
    public static final A0.c_2 wifiLabel = new A0.c_2(-1410394455, new FixedLabel(R.string.rule_wifi, 2), false);
    public static final A0.c_2 cellularLabel = new A0.c_2(-1003257158, new FixedLabel(R.string.rule_cellular, 2), false);
    public static final A0.c_2 screenOffLabel = new A0.c_2(-596119861, new FixedLabel(R.string.rule_screen_off, 2), false);
    public static final A0.c_2 actionButtonLabel = new A0.c_2(-188982564, new FixedLabel(R.string.app_open_settings, 3), false);

    private ComposableSingletons$RenritecFirewallScreenKt() {
    }
}
