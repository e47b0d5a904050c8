/*
 * Restarts the shield after the device boots or this app is updated. Either broadcast runs
 * ShieldBootstrap, schedules the fleet heartbeat and registers components. Then, if the
 * auto_start_shield preference (default true) allows it and VPN consent is already held, the VPN
 * service is started. After an update the start is skipped when user_stopped_shield is set. On API
 * 36 or higher the update case hands the start to a background thread kept alive with goAsync
 * instead of sending the command here.
 */
package com.drasadex.renritec.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;

import app.firewall.OneTimeKick;
import app.firewall.FleetHeartbeatScheduler;
import app.firewall.SecurityScheduler;
import app.firewall.VpnServiceController;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.renritec.task.MultiTaskRunnable;

public final class BootAutoStartReceiver extends BroadcastReceiver {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Any other action is ignored, so setup runs only on boot and on this app's own update.
        if (Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            SecurityScheduler.schedule(applicationContext);
            FleetHeartbeatScheduler.schedule(applicationContext);
            OneTimeKick.kick(applicationContext);
            SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.getBoolean("auto_start_shield", true)) {
                if (Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) {
                    SharedPreferences prefs = applicationContext.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    // A shield the user stopped before an update stays stopped, while a reboot
                    // ignores this flag and starts it anyway.
                    if (prefs.getBoolean("user_stopped_shield", false)) {
                        return;
                    }
                }
                // VpnService.prepare returns null only when consent was granted earlier; a
                // receiver cannot show the consent dialog, so without consent nothing starts.
                if (VpnService.prepare(applicationContext) == null) {
                    if (Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED") && Build.VERSION.SDK_INT >= 36) {
                        // goAsync lets the broadcast stay pending after onReceive returns, and the
                        // PendingResult is handed to the thread's runnable.
                        BroadcastReceiver.PendingResult pr = goAsync();
                        new Thread(new MultiTaskRunnable(applicationContext, 6, pr)).start();
                        return;
                    }
                    // A failed start command is swallowed so the receiver still returns normally.
                    try {
                        Set set = DnsVpnFirewallService.SHARED_ENTRIES;
                        VpnServiceController.sendVpnCommand(applicationContext, "com.drasadex.renritec.VPN_START");
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
