/*
 * Performs one of five one-shot actions tied to onboarding, the enterprise license and the
 * firewall switch, chosen by variant. Each action writes preferences through the context first,
 * then updates doneState, then calls back into the activity, which is cast to MainActivity.
 * doneState holds a different type per variant, so a caller must pair the variant with a matching
 * state. Variant 2 adds no work of its own: it hands the clear-allow-list action from
 * SettingsActions to biometric authentication.
 */
package app.ui.screens;

import app.firewall.VpnServiceController;
import app.firewall.LicenseChecker;
import app.firewall.ScreenUtils;
import app.scan.VpnPrefs;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.renritec.task.MiscUtils;

import android.content.Context;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Set;

public final class ActivationActions implements X4.Function0 {
    public final /* synthetic */ int variant;
    public final ActivityHolder activity;
    public final Context context;
    /**
     * Holds a Boolean for variants 0, 3 and 4, and an Integer for variants 1 and 2 (variant 2
     * hands it to SettingsActions, which writes 0); any other type makes the casts or setValue
     * calls mismatch.
     */
    public final s0.MutableState doneState;

    public ActivationActions(Context context, s0.MutableState mutableState, ActivityHolder activityHolder, int i) {
        this.variant = i;
        this.context = context;
        this.doneState = mutableState;
        this.activity = activityHolder;
    }

    /**
     * Takes the same values as the constructor above with the state and activity swapped in order;
     * both keep the same fields, so either order builds an equivalent object.
     */
    public ActivationActions(Context context, ActivityHolder activityHolder, s0.MutableState mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.activity = activityHolder;
        this.doneState = mutableState;
    }

    @Override // X4.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The onboarding flag is saved before doneState turns true and before the
                // notification permission is requested, so the flag is stored no matter how the
                // permission prompt ends.
                MiscUtils.editPrefs(this.context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("onboarding_done", true).apply();
                this.doneState.setValue(Boolean.TRUE);
                ((MainActivity) this.activity).requestNotificationPermission();
                return K4.Unit.INSTANCE;
            case 1:
                // Removing the enterprise license overwrites the key with the result of
                // g5.h_2.K("") and sets the trial end to 0.
                MiscUtils.editPrefs(this.context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putString("enterprise_license_key", g5.h_2.K("").toString()).apply();
                Context context = this.context;
                context.getApplicationContext().getSharedPreferences("renritec_prefs", 0).edit().putLong("enterprise_trial_ends_ms", 0L).apply();
                // All three cached license fields are nulled together, so none of them still holds
                // a result for the removed key.
                LicenseVerifier.cachedLicense = null;
                LicenseManager.verificationCache = null;
                LicenseChecker.cachedLicense = null;
                s0.MutableState mutableState = this.doneState;
                // The state acts as a counter that changes on every removal, for example 3 becomes
                // 4.
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                Set set = DnsVpnFirewallService.domainSet;
                // The restart is requested only after the key and the trial end have been written
                // and the caches cleared.
                VpnServiceController.restartVpnIfEnabled(context);
                String string = context.getString(R.string.enterprise_key_removed);
                Y4.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ((MainActivity) this.activity).unlockState.setValue(string);
                return K4.Unit.INSTANCE;
            case 2:
                // Variant 2 wraps the allow-list reset (SettingsActions flag 3) so that it runs
                // only through runWithBiometricAuth on the activity.
                SettingsActions settingsActions = new SettingsActions(this.context, this.doneState, 3);
                ((MainActivity) this.activity).runWithBiometricAuth(settingsActions);
                return K4.Unit.INSTANCE;
            case 3:
                app.scan.VpnPrefs.INSTANCE.getClass();
                Context context2 = this.context;
                // Variants 3 and 4 do the same thing: they switch the firewall preference on, mark
                // the state true, and then call handleBackPress with the same activity, context
                // and state.
                VpnPrefs.setEnabled(context2, true);
                this.doneState.setValue(Boolean.TRUE);
                ScreenUtils.handleBackPress(this.activity, context2, this.doneState);
                return K4.Unit.INSTANCE;
            default:
                app.scan.VpnPrefs.INSTANCE.getClass();
                Context context3 = this.context;
                VpnPrefs.setEnabled(context3, true);
                this.doneState.setValue(Boolean.TRUE);
                ScreenUtils.handleBackPress(this.activity, context3, this.doneState);
                return K4.Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 2, the biometric-protected allow-list reset.
     */
    public /* synthetic */ ActivationActions(ActivityHolder activityHolder, Context context, s0.MutableState mutableState) {
        this.variant = 2;
        this.context = context;
        this.activity = activityHolder;
        this.doneState = mutableState;
    }
}
