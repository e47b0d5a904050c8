/*
 * Applies the outcome of an earlier step to screen state when run as a Runnable. It always clears
 * the loading flag first. On success it marks the VPN enabled and hands the current profile to
 * ScreenUtils.applyPermissionResult. On failure it shows a fixed string on the host and raises the
 * done flag.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.ScreenUtils;
import apk.scan.SyncMode;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

public final class PendingActionRunnable implements Runnable {
    public final Context $context;
    public final s0.MutableState $doneState;
    public final s0.MutableState $errorState;
    public final ActivityHost $host;
    public final s0.MutableState $loadingState;
    public final s0.MutableState $profileState;
    public final s0.MutableState $resultState;
    /**
     * Any non-null value selects the failure branch whatever its text; the text itself is never
     * shown, since the failure branch displays a string resource instead.
     */
    public final String $failureMessage;
    public final s0.MutableState $vpnBusyState;
    public final s0.MutableState $vpnEnabledState;

    public PendingActionRunnable(String failureMessage, ActivityHost activityHost, Context context, s0.MutableState mutableState, s0.MutableState mutableState2, s0.MutableState mutableState3, s0.MutableState mutableState4, s0.MutableState mutableState5, s0.MutableState mutableState6, s0.MutableState mutableState7) {
        this.$failureMessage = failureMessage;
        this.$host = activityHost;
        this.$context = context;
        this.$loadingState = mutableState;
        this.$vpnEnabledState = mutableState2;
        this.$profileState = mutableState3;
        this.$vpnBusyState = mutableState4;
        this.$resultState = mutableState5;
        this.$errorState = mutableState6;
        this.$doneState = mutableState7;
    }

    @Override
    public final void run() {
        // Loading is cleared on both branches, which is why it is set before the branch is chosen.
        this.$loadingState.setValue(Boolean.FALSE);
        String failureMessage = this.$failureMessage;
        ActivityHost activityHost = this.$host;
        Context context = this.$context;
        // A null message means the preceding step succeeded.
        if (failureMessage == null) {
            this.$vpnEnabledState.setValue(Boolean.TRUE);
            SyncMode profile = (SyncMode) this.$profileState.getValue();
            // The callback gets the context, the VPN busy state and the host, with 3 as its last
            // argument.
            ActivationActions callback = new ActivationActions(context, this.$vpnBusyState, (ActivityHolder) activityHost, 3);
            ScreenUtils.applyPermissionResult(context, this.$resultState, this.$errorState, profile, callback);
            return;
        }
        // The host must be a MainActivity for the next step, otherwise the cast throws before the
        // done flag is set.
        String string = context.getString(R.string.connection_failed_03c5);
        Y4.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((MainActivity) activityHost).unlockState.setValue(string);
        this.$doneState.setValue(Boolean.TRUE);
    }
}
