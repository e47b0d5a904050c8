/*
 * Maps a kind number to one MainActivity call, so buttons can be given a single action object.
 * Kinds 0 and anything above 10 open document pickers, and 1 and 9 open VPN settings. Kinds 4 and
 * 8 open notification-listener settings, and 2 requests notification permission. Kinds 3, 6 and 7
 * start the VPN service, and 5 prepares the VPN.
 */
package app.ui.screens;

import android.content.Intent;

import com.drasadex.renritec.ui.MainActivity;

public final class MainActivityAction implements X4.a_2 {
    public final ActivityHolder activity;
    public final int kind;

    /**
     * The holder must be a MainActivity, because every branch casts it and would otherwise throw
     * ClassCastException.
     */
    public MainActivityAction(ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.activity = activityHolder;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ((MainActivity) activity).contentLauncher.launch(new String[]{"*/*"});
                break;
            case 1:
                ((MainActivity) activity).tryStartActivity(new Intent("android.settings.VPN_SETTINGS"));
                break;
            case 2:
                ((MainActivity) activity).requestNotificationPermission();
                break;
            case 3:
                ((MainActivity) activity).startVpnService();
                break;
            case 4:
                ((MainActivity) activity).tryStartActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 5:
                ((MainActivity) activity).startVpnService();
                break;
            case 6:
                ((MainActivity) activity).startVpnService();
                break;
            case 7:
                ((MainActivity) activity).startVpnService();
                break;
            case 8:
                ((MainActivity) activity).tryStartActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 9:
                ((MainActivity) activity).tryStartActivity(new Intent("android.settings.VPN_SETTINGS"));
                break;
            case 10:
                ((MainActivity) activity).runWithBiometricAuth(new MainActivityAction(activity, 11));
                break;
            default:
                ((MainActivity) activity).settingsLauncher.launch(new String[]{"application/x-x509-ca-cert", "application/x-pem-file", "text/plain", "*/*"});
                break;
        }
        return K4.n_2.a;
    }
}
