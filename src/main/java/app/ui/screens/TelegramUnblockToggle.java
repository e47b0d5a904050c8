/*
 * Reacts to the on/off switch for the TELEGRAM_UNBLOCK license feature, taking the new Boolean
 * value. Turning it on has three outcomes: an upgrade message without the license, the stored
 * profile applied when the VPN is already enabled, or otherwise a WarpTask thread that prepares
 * the connection. Turning it off disables VPN preferences, clears the running state and calls
 * ScreenUtils.handleBackPress. All the states are passed through so that the callback and the
 * worker update the same screen values.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.firewall.ScreenUtils;
import apk.scan.SyncMode;
import app.scan.VpnPrefs;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

public final class TelegramUnblockToggle implements X4.Function1 {
    public final Context $context;
    public final s0.MutableState $errorState;
    public final ActivityHost $host;
    public final s0.MutableState $telegramBusyState;
    public final s0.MutableState $telegramProfileState;
    public final s0.MutableState $telegramStatusState;
    public final s0.MutableState $vpnBusyState;
    public final s0.MutableState $vpnEnabledState;
    public final s0.MutableState $vpnRunningState;

    public TelegramUnblockToggle(Context context, ActivityHost activityHost, s0.MutableState mutableState, s0.MutableState mutableState2, s0.MutableState mutableState3, s0.MutableState mutableState4, s0.MutableState mutableState5, s0.MutableState mutableState6, s0.MutableState mutableState7) {
        this.$context = context;
        this.$host = activityHost;
        this.$vpnEnabledState = mutableState;
        this.$vpnBusyState = mutableState2;
        this.$telegramProfileState = mutableState3;
        this.$vpnRunningState = mutableState4;
        this.$telegramStatusState = mutableState5;
        this.$errorState = mutableState6;
        this.$telegramBusyState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed, so a null value throws before any state changes.
        boolean zBooleanValue = (Boolean) obj;
        ActivityHost activityHost = this.$host;
        Context context = this.$context;
        // This is the state handed to the callback and to WarpTask, and the one cleared when
        // switching off.
        s0.MutableState mutableState = this.$vpnRunningState;
        if (zBooleanValue) {
            // The license check comes first, so without the feature the upgrade message is the
            // only effect.
            if (!LicenseVerifier.INSTANCE.hasFeature(context, LicenseFeature.TELEGRAM_UNBLOCK)) {
                String strBuildUpgradeMessage = LicenseManager.buildUpgradeMessage(context, false);
                ((MainActivity) activityHost).unlockState.setValue(strBuildUpgradeMessage);
            } else if ((Boolean) this.$vpnEnabledState.getValue()) {
                // The callback is built with 4 as its last argument.
                ScreenUtils.applyPermissionResult(context, this.$telegramStatusState, this.$errorState, (SyncMode) this.$telegramProfileState.getValue(), new ActivationActions(context, mutableState, (ActivityHolder) activityHost, 4));
            } else if (!(Boolean) this.$vpnBusyState.getValue()) {
                // Prepare the connection on a worker thread; nothing happens while a run is already busy.
                this.$vpnBusyState.setValue(Boolean.TRUE);
                // The busy flag is set on the calling thread before the worker starts. A second
                // call that arrives before WarpTask runs therefore already sees it TRUE. This
                // notice is also shown before the thread starts.
                String string = context.getString(R.string.telegram_unblock_is_starting_03c6);
                Y4.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MainActivity activity = (MainActivity) activityHost;
                activity.unlockState.setValue(string);
                new Thread(new WarpTask(context, activity, this.$vpnBusyState, this.$vpnEnabledState, this.$telegramProfileState, mutableState, this.$telegramStatusState, this.$errorState, this.$telegramBusyState)).start();
            }
        } else {
            VpnPrefs vpnPrefs = VpnPrefs.INSTANCE;
            // Switching off checks neither the license nor the busy flag. It always writes the
            // preference and clears the running state.
            VpnPrefs.setEnabled(context, false);
            mutableState.setValue(Boolean.FALSE);
            ScreenUtils.handleBackPress(activityHost, context, mutableState);
        }
        return K4.Unit.INSTANCE;
    }
}
