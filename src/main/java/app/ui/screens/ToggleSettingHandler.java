/*
 * Turns a switch's new Boolean value into a settings change; variant chooses which setting it is
 * and how the change is guarded. For most variants, enabling runs its action at once, while
 * disabling hands the action to the host's runWithBiometricAuth; variant 6 reverses this. Variants
 * 2 and 3 write a preference flag directly on enable. Variant 5 and the default first ask
 * LicenseVerifier for a feature and, if it is absent, store an upgrade message in the host's
 * unlockState and stop. host is always cast to MainActivity, so it must be one.
 */
package app.ui.screens;

import android.content.Context;
import android.content.SharedPreferences;

import K4.n_2;
import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import com.drasadex.renritec.ui.MainActivity;
import s0.V_2;

public final class ToggleSettingHandler implements X4.c_2 {
    public final int variant;
    public final ActivityHolder host;
    public final Context context;
    public final V_2 state;

    /**
     * Both constructors store the same four values and differ only in whether the activity or the
     * context comes first.
     */
    public ToggleSettingHandler(ActivityHolder activityHolder, Context context, V_2 mutableState, int i2) {
        this.variant = i2;
        this.host = activityHolder;
        this.context = context;
        this.state = mutableState;
    }

    public ToggleSettingHandler(Context context, ActivityHolder activityHolder, V_2 mutableState, int i2) {
        this.variant = i2;
        this.context = context;
        this.host = activityHolder;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        int i2 = this.variant;
        // obj must be a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i2) {
            case 0:
                Context context = this.context;
                V_2 mutableState = this.state;
                // The action is built before the branch, so the same instance either runs now or
                // goes to runWithBiometricAuth.
                SettingToggleAction settingToggleAction = new SettingToggleAction(booleanValue, context, mutableState, 0);
                if (booleanValue) {
                    settingToggleAction.a();
                } else {
                    ((MainActivity) this.host).runWithBiometricAuth(settingToggleAction);
                }
                return n_2.a;
            case 1:
                Context context2 = this.context;
                V_2 mutableState2 = this.state;
                SettingToggleAction settingToggleAction2 = new SettingToggleAction(booleanValue, context2, mutableState2, 1);
                if (booleanValue) {
                    settingToggleAction2.a();
                } else {
                    ((MainActivity) this.host).runWithBiometricAuth(settingToggleAction2);
                }
                return n_2.a;
            case 2:
                Context context3 = this.context;
                V_2 mutableState3 = this.state;
                if (booleanValue) {
                    // state is set to TRUE before the preference is written, and apply() writes
                    // asynchronously, so the state changes before the write finishes.
                    mutableState3.setValue(Boolean.TRUE);
                    Y4.i.e(context3, "ctx");
                    // Mode 0 is Context.MODE_PRIVATE; going through the application context opens
                    // the same renritec_prefs file whichever context was passed in.
                    SharedPreferences sharedPreferences = context3.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
                    sharedPreferences.edit().putBoolean("biometric_lock_enabled", true).apply();
                } else {
                    ((MainActivity) this.host).runWithBiometricAuth(new SettingsActions(context3, mutableState3, 1));
                }
                return n_2.a;
            case 3:
                Context context4 = this.context;
                V_2 mutableState4 = this.state;
                if (booleanValue) {
                    // Same pattern as variant 2 but for the auto_start_shield key; disabling wraps
                    // SettingsActions with 2 instead of 1.
                    mutableState4.setValue(Boolean.TRUE);
                    Y4.i.e(context4, "ctx");
                    SharedPreferences sharedPreferences2 = context4.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Y4.i.d(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putBoolean("auto_start_shield", true).apply();
                } else {
                    ((MainActivity) this.host).runWithBiometricAuth(new SettingsActions(context4, mutableState4, 2));
                }
                return n_2.a;
            case 4:
                Context context5 = this.context;
                V_2 mutableState5 = this.state;
                // Variant 4 gives SettingToggleAction the code 13, not 4, so variant numbers here
                // do not match the action codes.
                SettingToggleAction settingToggleAction3 = new SettingToggleAction(booleanValue, context5, mutableState5, 13);
                if (booleanValue) {
                    settingToggleAction3.a();
                } else {
                    ((MainActivity) this.host).runWithBiometricAuth(settingToggleAction3);
                }
                return n_2.a;
            case 5:
                V_2 mutableState6 = this.state;
                Context context6 = this.context;
                SettingToggleAction settingToggleAction4 = new SettingToggleAction(booleanValue, context6, mutableState6, 10);
                ActivityHolder activityHolder = this.host;
                // Without the licensed feature, show the upgrade prompt instead of enabling.
                if (booleanValue) {
                    // Only an enable is checked: with STRICT_BYPASS_GUARD present control falls
                    // through to the run below; without it neither state nor the setting changes.
                    LicenseVerifier licenseVerifier = LicenseVerifier.INSTANCE;
                    if (!licenseVerifier.hasFeature(context6, LicenseFeature.STRICT_BYPASS_GUARD)) {
                        String strBuildUpgradeMessage = LicenseManager.buildUpgradeMessage(context6, false);
                        ((MainActivity) activityHolder).unlockState.setValue(strBuildUpgradeMessage);
                        return n_2.a;
                    }
                }
                // booleanValue is tested again because the licence block above only returns early;
                // a disable never enters it and goes straight to runWithBiometricAuth.
                if (booleanValue) {
                    settingToggleAction4.a();
                } else {
                    ((MainActivity) activityHolder).runWithBiometricAuth(settingToggleAction4);
                }
                return n_2.a;
            case 6:
                Context context7 = this.context;
                V_2 mutableState7 = this.state;
                SettingToggleAction settingToggleAction5 = new SettingToggleAction(booleanValue, context7, mutableState7, 12);
                // Here turning the setting on needs authentication, turning it off does not.
                if (booleanValue) {
                    ((MainActivity) this.host).runWithBiometricAuth(settingToggleAction5);
                } else {
                    // Disabling runs the action at once with no call to the host.
                    settingToggleAction5.a();
                }
                return n_2.a;
            // Reached for variant 7 and any value outside 0 to 6; it follows variant 5 but checks
            // UNIFIED_FULL_FIREWALL and passes action code 5.
            default:
                V_2 mutableState8 = this.state;
                Context context8 = this.context;
                SettingToggleAction settingToggleAction6 = new SettingToggleAction(booleanValue, context8, mutableState8, 5);
                ActivityHolder activityHolder2 = this.host;
                if (booleanValue) {
                    LicenseVerifier licenseVerifier2 = LicenseVerifier.INSTANCE;
                    if (!licenseVerifier2.hasFeature(context8, LicenseFeature.UNIFIED_FULL_FIREWALL)) {
                        String strBuildUpgradeMessage2 = LicenseManager.buildUpgradeMessage(context8, false);
                        ((MainActivity) activityHolder2).unlockState.setValue(strBuildUpgradeMessage2);
                        return n_2.a;
                    }
                }
                if (booleanValue) {
                    settingToggleAction6.a();
                } else {
                    ((MainActivity) activityHolder2).runWithBiometricAuth(settingToggleAction6);
                }
                return n_2.a;
        }
    }
}
