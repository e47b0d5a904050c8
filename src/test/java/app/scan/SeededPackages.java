/*
 * Builds a PackageInfo and its ApplicationInfo from a name, a label and the permission arrays,
 * then installs it through Robolectric's shadow package manager; SPY and PLAIN are the two fixed
 * packages the scan tests seed through it.
 */
package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.Shadows;

/** Installs test packages into Robolectric's package manager. */
public final class SeededPackages {
    public static final String SPY = "com.test.smsspy";
    public static final String PLAIN = "com.test.notes";

    private SeededPackages() {
    }

    /** Reads and receives SMS (granted) and asks for the overlay; sideloaded, no launcher icon. */
    public static void installSuspicious(Context ctx) {
        install(ctx, SPY, "Sms Helper",
                new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SYSTEM_ALERT_WINDOW"},
                new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED, 0});
    }

    public static void installPlain(Context ctx) {
        install(ctx, PLAIN, "Notes", new String[0], new int[0]);
    }

    /**
     * perms and flags are paired by index, so the two arrays must be the same length; a flag of 0
     * marks a permission as requested but not granted.
     */
    public static void install(Context ctx, String pkg, String label, String[] perms, int[] flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = perms;
        info.requestedPermissionsFlags = flags;
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        info.applicationInfo = app;
        Shadows.shadowOf(ctx.getPackageManager()).installPackage(info);
    }
}
