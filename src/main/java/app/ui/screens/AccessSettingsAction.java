/*
 * A no-argument action with two behaviours, chosen by the constructor that built it. Kind 0 shows
 * an upgrade message when not enabled. When enabled, it checks storage access, asks for it if
 * missing and starts a device scan with the given ScanMode. Kind 1 stores the bank-mode flag in
 * the state holder and in "renritec_prefs", then refreshes BankModeMonitor. When enabling
 * without usage access, it shows a message and tries to open the usage access settings. Both kinds
 * cast host to MainActivity, so host must be that activity.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import app.filter.LicenseManager;
import app.scan.BankModeMonitor;
import app.scan.DeviceScanner;
import app.scan.FileScanner;
import app.scan.ScanMode;
import com.drasadex.renritec.R;
import com.drasadex.renritec.ui.MainActivity;
import K4.Unit;
import Y4.Intrinsics;

public final class AccessSettingsAction implements X4.a_2 {
    public final int kind;
    public final Context context;
    /**
     * Holds a ScanMode for kind 0 and an s0.V_2 for kind 1; a() casts it back according to kind.
     */
    public final Object target;
    public final boolean enabled;
    public final ActivityHolder host;

    public AccessSettingsAction(boolean enabled, ActivityHolder host, Context context, ScanMode scanMode) {
        this.kind = 0;
        this.target = scanMode;
        this.enabled = enabled;
        this.host = host;
        this.context = context;
    }

    public AccessSettingsAction(ActivityHolder host, Context context, s0.V_2 state, boolean value) {
        this.kind = 1;
        this.target = state;
        this.enabled = value;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        ActivityHolder activityHolder = this.host;
        Context context = this.context;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                if (!enabled) {
                    ((MainActivity) activityHolder).unlockState.setValue(LicenseManager.buildUpgradeMessage(context, false));
                } else {
                    FileScanner fileScanner = FileScanner.INSTANCE;
                    // From API level 30 on, the check is Environment.isExternalStorageManager();
                    // below that, READ_EXTERNAL_STORAGE is compared with 0, which is
                    // PackageManager.PERMISSION_GRANTED.
                    boolean storageGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
                    if (!storageGranted) {
                        ((MainActivity) activityHolder).requestStorageAccess();
                    }
                    k5.I_2 scanState = DeviceScanner.reportStore;
                    // startScan is called on the same path whether or not access was just
                    // requested.
                    DeviceScanner.startScan(context, (ScanMode) target);
                }
                return unit;
            // Any kind other than 0 lands here, which in practice is kind 1 from the second
            // constructor.
            default:
                ((s0.V_2) target).setValue(Boolean.valueOf(enabled));
                // The state holder is set first, so the toggle shows the chosen value even when a
                // message follows.
                BankModeMonitor monitor = BankModeMonitor.INSTANCE;
                A.u_2.h(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)")
                        .putBoolean("ult_bank_mode", enabled).apply();
                // refresh runs after apply(), whose in-memory update is immediate, so the monitor
                // can see the new flag.
                monitor.refresh(context);
                // Disabling never opens settings; only enabling while BankModeMonitor reports no
                // usage access does.
                if (enabled && !BankModeMonitor.hasUsageAccess(context)) {
                    String string = context.getString(R.string.usage_access_grant_needed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((MainActivity) activityHolder).unlockState.setValue(string);
                    Context it2 = context;
                    // Any exception from building or starting the intent is dropped, leaving the
                    // message set above as the only feedback.
                    try {
                        Intent addFlags = new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456);
                        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                        it2.startActivity(addFlags);
                    } catch (Exception e) {
                    }
                }
                return unit;
        }
    }
}
