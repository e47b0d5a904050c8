/*
 * Loads the dashboard's plan and enterprise state (PlanState) from what is stored on the device:
 * whether an enterprise licence key is set, whether the licence gives a paid plan (the licence
 * check decides, so without a valid key this is false), whether an enterprise trial is still
 * running, and whether the device is enrolled in a fleet (a fleet token is stored). It is built as
 * ScanFlags, the type the root screen seeds that state with, so it passes under every name the
 * screens read the state by (PlanState, EnterpriseConfig, SettingsState).
 */
package app.firewall;

import android.content.Context;
import android.content.SharedPreferences;

import app.filter.SettingsStore;
import app.plan.PlanState;

import model.ScanFlags;

public abstract class SettingsLoader {
    public static final PlanState load(Context context) {
        Y4.i.e(context, "ctx");
        SharedPreferences prefs = SettingsStore.getPrefs(context);
        String key = prefs.getString("enterprise_license_key", "");
        boolean enabled = key != null && g5.h_2.K(key).toString().length() != 0;
        boolean active = LicenseChecker.isPremium(context);
        boolean trial = prefs.getLong("enterprise_trial_ends_ms", 0L) > System.currentTimeMillis();
        String token = SettingsStore.cacheInstance.readSecureString(context, "fleet_token");
        boolean enrolled = token != null && token.length() != 0;
        return new ScanFlags(enabled, active, trial, enrolled);
    }
}
