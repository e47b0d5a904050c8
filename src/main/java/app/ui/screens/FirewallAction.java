/*
 * Runs one of five UI actions, picked by mode, against two shared holders and an activity holder:
 * license key activation, decoy trap deployment, adding a domain to the user allow list, and a
 * fleet reset. The mode-3 action does not reset anything itself; it hands a mode-4 copy of itself
 * to runWithBiometricAuth. Each branch reads from and writes back to the input and status holders,
 * whose value types differ by mode, and reports messages through the activity's unlockState. Every
 * branch returns K4.n_2.a.
 */
package app.ui.screens;

import app.firewall.FleetHeartbeatScheduler;
import app.firewall.VpnServiceController;
import X4.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseStatus;
import app.filter.LicenseVerification;
import app.filter.LicenseVerifier;
import app.filter.ParsedLicense;
import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.scan.ThreatFeedManager;
import apk.scan.DomainNormalizer;
import tasks.BackgroundStateTask;
import s0.V_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FirewallAction implements a_2 {
    // Selects which action a() runs.
    public final int mode;
    /**
     * Each path that reports a message casts this holder to MainActivity, so any other runtime
     * type throws ClassCastException there.
     */
    public final ActivityHolder activity;
    public final Context context;
    public final V_2 input;
    public final V_2 status;

    /**
     * Fixes mode at 3, so a() asks for biometric authentication before the fleet reset instead of
     * resetting right away.
     */
    public FirewallAction(ActivityHolder activity, Context context, V_2 input, V_2 status) {
        this.mode = 3;
        this.activity = activity;
        this.context = context;
        this.input = input;
        this.status = status;
    }

    /**
     * Takes context before activity, the reverse of the other constructor; case 3 uses this form
     * to build the mode-4 action.
     */
    public FirewallAction(Context context, ActivityHolder activity, V_2 input, V_2 status, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
        this.input = input;
        this.status = status;
    }

    @Override
    public final Object a() {
        String tierName = "";
        switch (this.mode) {
            case 0: {
                // Verify the entered license key and report the outcome.
                String string;
                // In this mode the input holder carries the typed key as a String and status
                // carries a Number counter.
                String input = (String)this.input.getValue();
                Context context = this.context;
                LicenseVerification verification = LicenseVerifier.verifyKey(context, input);
                LicenseStatus licenseStatus = verification.status;
                ActivityHolder activity = this.activity;
                // VALID is the success path. INVALID_SIGNATURE maps to the invalid signature text,
                // WRONG_DEVICE to the biometric requirement and INVALID_FORMAT to the format error.
                // EXPIRED and CLOCK_TAMPERED get the unknown error text. Failures leave both
                // holders unchanged.
                if (licenseStatus != LicenseStatus.VALID) {
                    if (licenseStatus != LicenseStatus.INVALID_SIGNATURE) {
                        if (licenseStatus != LicenseStatus.WRONG_DEVICE) {
                            if (licenseStatus != LicenseStatus.INVALID_FORMAT) {
                                string = context.getString(R.string.lic_unknown_error);
                                Y4.i.d(string, "getString(...)");
                                ((MainActivity)activity).unlockState.setValue(string);
                            } else {
                                string = context.getString(R.string.lic_format_invalid);
                                Y4.i.d(string, "getString(...)");
                                ((MainActivity)activity).unlockState.setValue(string);
                            }
                        } else {
                            string = context.getString(R.string.lic_requires_biometric);
                            Y4.i.d(string, "getString(...)");
                            ((MainActivity)activity).unlockState.setValue(string);
                        }
                    } else {
                        string = context.getString(R.string.lic_invalid_signature);
                        Y4.i.d(string, "getString(...)");
                        ((MainActivity)activity).unlockState.setValue(string);
                    }
                } else {
                    // The field is cleared and the counter bumped, for example from 2 to 3, only
                    // on success.
                    this.input.setValue("");
                    V_2 state = this.status;
                    state.setValue(((Number)state.getValue()).intValue() + 1);
                    Set serviceSet = DnsVpnFirewallService.P;
                    VpnServiceController.restartVpnIfEnabled(context);
                    ParsedLicense license = verification.license;
                    // With no parsed license, tierName keeps its initial value when the activation
                    // text is formatted.
                    if (license != null) {
                        tierName = license.tier.tier;
                    }
                    string = context.getString(R.string.lic_activated, new Object[]{tierName});
                    Y4.i.d(string, "getString(...)");
                    ((MainActivity)activity).unlockState.setValue(string);
                }
                return K4.n_2.a;
            }
            case 1: {
                LicenseVerifier licenseVerifier = LicenseVerifier.INSTANCE;
                Context context = this.context;
                // Without the DECOY_TRAPS feature only the upgrade message is shown; the holders
                // stay untouched and no thread starts.
                if (!licenseVerifier.hasFeature(context, LicenseFeature.DECOY_TRAPS)) {
                    String msg = LicenseManager.buildUpgradeMessage(context, true);
                    ((MainActivity)this.activity).unlockState.setValue(msg);
                } else {
                    Boolean trueValue = true;
                    // Here input holds a Boolean and status a String. Both are set before the
                    // thread starts, and the same holders go to BackgroundStateTask with argument
                    // 3 on a new thread.
                    this.input.setValue(trueValue);
                    String string = context.getString(R.string.lic_deploying_traps);
                    V_2 state = this.status;
                    state.setValue(string);
                    new Thread(new BackgroundStateTask(context, state, this.input, 3)).start();
                }
                return K4.n_2.a;
            }
            case 2: {
                // Add the entered domain to the user allow list.
                String message;
                Context context = this.context;
                // The local names are swapped: input refers to the status holder and state to the
                // input holder.
                V_2 input = this.status;
                ActivityHolder activity = this.activity;
                V_2 state = this.input;
                ThreatFeedManager manager = ThreatFeedManager.instance;
                String rawInput = (String)state.getValue();
                Y4.i.e(context, "ctx");
                Y4.i.e(rawInput, "raw");
                g5.f_2 replacer = DomainNormalizer.labelFilter;
                String stripped = g5.h_2.B(g5.h_2.B(g5.h_2.K(rawInput).toString(), "https://"), "http://");
                String domain = DomainNormalizer.normalize(g5.h_2.I(stripped, '/', stripped));
                // A null from normalize rejects the entry: nothing is stored, the field is kept
                // and only the invalid-domain message is shown.
                if (domain != null) {
                    Set existing = ThreatFeedManager.loadUserAllow(context);
                    LinkedHashSet updated = L4.B_2.e(existing, domain);
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Y4.i.d(prefs, "getSharedPreferences(...)");
                    // The set is written under ult_user_allow in renritec_prefs with apply(),
                    // which returns before the disk write finishes. ThreatFeedManager.userAllow is
                    // also replaced so the in-memory copy matches at once.
                    prefs.edit().putStringSet("ult_user_allow", updated).apply();
                    ThreatFeedManager.userAllow = updated;
                    state.setValue("");
                    // Status gets the size of the set reloaded through loadUserAllow, not of
                    // updated; for example, three stored domains give status 3.
                    int size = ThreatFeedManager.loadUserAllow(context).size();
                    input.setValue(size);
                    return K4.n_2.a;
                }
                message = context.getString(R.string.ult_invalid_domain);
                Y4.i.d(message, "getString(...)");
                ((MainActivity)activity).unlockState.setValue(message);
                return K4.n_2.a;
            }
            case 3: {
                ActivityHolder activity = this.activity;
                V_2 state = this.input;
                V_2 input = this.status;
                // Carries the same context, activity and holders into a mode-4 action, so the
                // reset runs only when runWithBiometricAuth invokes it.
                FirewallAction action = new FirewallAction(this.context, activity, state, input, 4);
                ((MainActivity)activity).runWithBiometricAuth(action);
                return K4.n_2.a;
            }
            default: {
                // Clear the stored fleet configuration and credentials.
                Context context = this.context;
                SettingsStore.saveFleetBaseUrl(context, "");
                SettingsStore.saveFleetEd25519PubKey(context, "");
                // Each of the four secure entries is overwritten with a null value.
                for (String key : (List<String>)L4.n_2.f(new String[]{"fleet_token", "client_p12", "client_p12_password", "server_ca_pem"})) {
                    SettingsStore.cacheInstance.writeSecureBytes(context, key, null);
                }
                ThreatFeedStore store = ThreatFeedStore.INSTANCE;
                L4.w_2 set = L4.w_2.g;
                // The same L4.w_2.g value is passed for all three set arguments, and null for the
                // last.
                ThreatFeedStore.saveFleet(context, set, set, set, null);
                this.input.setValue("");
                this.status.setValue("");
                // Heartbeat scheduling is called only after the settings above are cleared.
                FleetHeartbeatScheduler.schedule(context);
                String string = context.getString(R.string.fleet_reset);
                Y4.i.d(string, "getString(...)");
                ((MainActivity)this.activity).unlockState.setValue(string);
                return K4.n_2.a;
            }
        }
    }
}
