/*
 * The fixed labels of the settings screen, built once: the settings footer's buttons
 * (HomeItemContent's footer: turn on message protection, check for an app update) and the buttons
 * and field labels of the privacy and DNS card (PrivacySettingsScreen).
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class ComposableSingletons$SettingsScreenKt {
    public static final A0.c_2 lambda20 = new A0.c_2(-907301122, new FixedLabel(R.string.settings_message_protection, 3), false);
    public static final A0.c_2 lambda21 = new A0.c_2(1226355999, new FixedLabel(R.string.settings_check_update, 3), false);
    // The privacy and DNS card (PrivacySettingsScreen): its buttons and field labels.
    public static final A0.c_2 vpnSectionButton = new A0.c_2(-1577096161, new FixedLabel(R.string.settings_bt_permission, 3), false);
    public static final A0.c_2 customDnsButton = new A0.c_2(-1243185826, new FixedLabel(R.string.settings_deploy_decoys, 3), false);
    public static final A0.c_2 searchLabel = new A0.c_2(-909275491, new FixedLabel(R.string.settings_allow_domain, 2), false);
    public static final A0.c_2 searchPrimaryButton = new A0.c_2(-575365156, new FixedLabel(R.string.settings_allow_add, 3), false);
    public static final A0.c_2 searchSecondaryButton = new A0.c_2(-241454821, new FixedLabel(R.string.settings_allow_clear, 3), false);
    public static final A0.c_2 wideButton = new A0.c_2(92455514, new FixedLabel(R.string.settings_vpn_settings, 3), false);
    public static final A0.c_2 hostnameLabel = new A0.c_2(426365849, new FixedLabel(R.string.settings_fleet_url, 2), false);
    public static final A0.c_2 dnsServersLabel = new A0.c_2(760276184, new FixedLabel(R.string.settings_fleet_pubkey, 2), false);
    public static final A0.c_2 dnsUpstreamLabel = new A0.c_2(1094186519, new FixedLabel(R.string.settings_fleet_pins, 2), false);
    public static final A0.c_2 logLevelLabel = new A0.c_2(1428096854, new FixedLabel(R.string.settings_cert_password, 2), false);
    public static final A0.c_2 bottomButton = new A0.c_2(1762007189, new FixedLabel(R.string.settings_fleet_reset, 3), false);

    private ComposableSingletons$SettingsScreenKt() {
    }
}
