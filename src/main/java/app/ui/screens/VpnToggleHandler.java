/*
 * Handles the on/off switch for one app's firewall rule. Turning a rule on first checks for the
 * PER_APP_RULES license feature. If the feature is missing, an upgrade message is posted and
 * nothing else happens. Otherwise a VpnStartAction is built: enabling runs it immediately, and
 * disabling goes through runWithBiometricAuth, so switching a rule off needs authentication.
 */
package app.ui.screens;

import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.scan.AppRiskReport;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

public final class VpnToggleHandler implements X4.c_2 {
    public final Context context;
    public final ActivityHolder data;
    public final AppRiskReport extra;
    public final s0.V_2 host;
    public final s0.V_2 signatureState;
    public final s0.V_2 versionState;

    public VpnToggleHandler(Context context, ActivityHolder data, AppRiskReport extra, s0.V_2 host, s0.V_2 versionState, s0.V_2 signatureState) {
        this.context = context;
        this.data = data;
        this.extra = extra;
        this.host = host;
        this.versionState = versionState;
        this.signatureState = signatureState;
    }

    @Override
    public final Object j(Object value) {
        // value must be a non-null Boolean; any other argument fails this cast or the unboxing.
        boolean enabled = ((Boolean) value).booleanValue();
        ActivityHolder activityHolder = this.data;
        Context context = this.context;
        // Turning a rule on needs the per-app rules license feature
        if (enabled && !LicenseVerifier.INSTANCE.hasFeature(context, LicenseFeature.PER_APP_RULES)) {
            String upgradeMessage = LicenseManager.buildUpgradeMessage(context, false);
            ((MainActivity) activityHolder).unlockState.setValue(upgradeMessage);
            return K4.n_2.a;
        }
        // The argument order shifts the states. this.host becomes the slot that receives
        // blockedPackages, versionState receives ruleMap, and signatureState receives
        // bypassPackages.
        final VpnStartAction intent = new VpnStartAction(context, this.extra, enabled, activityHolder, this.host, this.versionState, this.signatureState);
        if (enabled) {
            intent.a();
        } else {
            ((MainActivity) activityHolder).runWithBiometricAuth(intent);
        }
        return K4.n_2.a;
    }
}
