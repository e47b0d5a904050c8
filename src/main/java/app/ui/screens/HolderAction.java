/*
 * The status panel's fix-it actions for the activity holder, by kind: 1 opens the VPN settings
 * (always-on VPN, a proxy or a fixed private DNS get in the way), 2 asks for all-files access, 3
 * starts the shield, 4 opens the notification-access settings (message protection) and 5 asks for
 * the notification permission.
 */
package app.ui.screens;

import android.content.Intent;

import com.drasadex.renritec.ui.MainActivity;

public final class HolderAction implements X4.a_2 {
    public final ActivityHolder holder;
    public final int kind;

    public HolderAction(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        MainActivity activity = (MainActivity) this.holder;
        switch (this.kind) {
            case 1:
                activity.tryStartActivity(new Intent("android.settings.VPN_SETTINGS"));
                break;
            case 2:
                activity.requestStorageAccess();
                break;
            case 3:
                activity.startVpnService();
                break;
            case 4:
                activity.tryStartActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            default:
                activity.requestNotificationPermission();
                break;
        }
        return K4.n_2.a;
    }
}
