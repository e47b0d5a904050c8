/*
 * Builds three per-app actions from an AppRiskReport, selected by the constructor used. Variant 0
 * changes the app's bypass entry through BypassPackageToggle. Variant 1 suspends or unsuspends the
 * package through device policy and reports the outcome. Variant 2 runs variant 1 only after
 * biometric confirmation. All three need the host to be a MainActivity, because messages and
 * authentication go through it.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.scan.AppRiskReport;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.drasadex.renritec.enterprise.RenriTecAdminReceiver;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Set;

public final class PackageSuspendAction implements X4.Function0 {
    public final int variant;
    public final Context $context;
    public final AppRiskReport $entry;
    public final boolean $enable;
    public final ActivityHost $host;
    public final s0.MutableState $state;

    /**
     * A leading boolean selects variant 0. The three constructors take the same five values and
     * differ only in parameter order.
     */
    public PackageSuspendAction(boolean z, ActivityHost activityHost, Context context, AppRiskReport appRiskReport, s0.MutableState mutableState) {
        this.variant = 0;
        this.$enable = z;
        this.$host = activityHost;
        this.$context = context;
        this.$entry = appRiskReport;
        this.$state = mutableState;
    }

    /**
     * A leading context selects variant 1, the direct device-policy path that variant 2 wraps.
     */
    public PackageSuspendAction(Context context, AppRiskReport appRiskReport, boolean z, ActivityHost activityHost, s0.MutableState mutableState) {
        this.variant = 1;
        this.$context = context;
        this.$entry = appRiskReport;
        this.$enable = z;
        this.$host = activityHost;
        this.$state = mutableState;
    }

    /**
     * A leading host selects variant 2.
     */
    public PackageSuspendAction(ActivityHost activityHost, Context context, AppRiskReport appRiskReport, boolean z, s0.MutableState mutableState) {
        this.variant = 2;
        this.$host = activityHost;
        this.$context = context;
        this.$entry = appRiskReport;
        this.$enable = z;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                boolean z = this.$enable;
                // The same toggle object runs in both branches, either at once or as the callback
                // passed to runWithBiometricAuth.
                BypassPackageToggle bypassPackageToggle = new BypassPackageToggle(this.$context, this.$entry, z, this.$state);
                // Only the change made without z needs biometric confirmation.
                if (z) {
                    bypassPackageToggle.invoke();
                } else {
                    ((MainActivity) this.$host).runWithBiometricAuth(bypassPackageToggle);
                }
                return K4.Unit.INSTANCE;
            }
            case 1: {
                String packageName = this.$entry.packageName;
                boolean enable = this.$enable;
                // enable is the inverse of suspend: enable true unsuspends the package, and enable
                // false suspends it.
                boolean suspend = !enable;
                Context context = this.$context;
                // The app's own package is never passed to setPackagesSuspended, so it always ends
                // in the failure message.
                boolean isSelf = packageName.equals(context.getPackageName());
                boolean succeeded = false;
                // Suspending packages is only possible while this app is the device owner.
                if (!isSelf) {
                    DevicePolicyManager devicePolicyManager = context.getSystemService(DevicePolicyManager.class);
                    // A missing DevicePolicyManager service also leaves succeeded false.
                    if (devicePolicyManager != null && devicePolicyManager.isDeviceOwnerApp(context.getPackageName())) {
                        try {
                            String[] failed = devicePolicyManager.setPackagesSuspended(new ComponentName(context,
                                    RenriTecAdminReceiver.class), new String[]{packageName}, suspend);
                            // setPackagesSuspended returns the names it could not change, so an
                            // empty array means the one package was changed. A non-empty array or
                            // any exception leaves the state untouched.
                            if (failed.length == 0) {
                                succeeded = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                if (succeeded) {
                    s0.MutableState state = this.$state;
                    // When enabling, the shown set goes through b with the package. When
                    // suspending, it goes through e instead.
                    state.setValue(enable ? L4.B_2.b((Set) state.getValue(), packageName) : L4.B_2.e((Set) state.getValue(), packageName));
                }
                // The message resource depends only on success. Suspend and unsuspend share one
                // success string and one failure string.
                String message = context.getString(succeeded ? R.string.app_suspended_0219 : R.string.could_not_change_the_021a);
                ((MainActivity) this.$host).unlockState.setValue(message);
                return K4.Unit.INSTANCE;
            }
            default: {
                ActivityHost activityHost = this.$host;
                // Passing the context first makes the wrapped action variant 1. Confirmation
                // therefore leads to the direct suspend path, not back into this variant.
                PackageSuspendAction packageSuspendAction = new PackageSuspendAction(this.$context, this.$entry, this.$enable, activityHost, this.$state);
                ((MainActivity) activityHost).runWithBiometricAuth(packageSuspendAction);
                return K4.Unit.INSTANCE;
            }
        }
    }
}
