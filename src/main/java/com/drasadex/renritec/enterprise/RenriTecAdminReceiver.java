/*
 * The app's device administrator component. While the app is the device owner, device policy
 * calls name it as their admin (PackageSuspendAction suspends and unsuspends packages through it).
 */
package com.drasadex.renritec.enterprise;

import android.app.admin.DeviceAdminReceiver;

public final class RenriTecAdminReceiver extends DeviceAdminReceiver {
}
