/*
 * Decides whether an installed app came from a system installer. On Android R and later it uses
 * the install-source details, which name both the installing and the initiating package; before R
 * it uses the older installer-package lookup. isSystemPackage is the shared test, applied to the
 * installer, to the initiator and to the app itself.
 */
package app.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Set;

public abstract class InstallerUtils {

    // MIUI package installers accepted as the initiator of an install.
    public static final Set trustedInstallers = L4.B_2.g(new String[]{"com.miui.global.packageinstaller", "com.miui.packageinstaller"});

    /**
     * True for apps flagged as system apps or as updated system apps. A null name, or any failed
     * lookup such as a package that is not installed, gives false.
     */
    public static boolean isSystemPackage(PackageManager pm, String packageName) {
        if (packageName == null) return false;
        try {
            int flags = pm.getApplicationInfo(packageName, 0).flags;
            return (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the installing package when it is a system app and the install was initiated by that
     * installer itself, by a MIUI installer that is a system app, or without an initiator for an app
     * that is itself a system app. Installs initiated from the shell are rejected. Returns null otherwise.
     */
    public static String getInstallerName(PackageManager pm, String appPackage) {
        try {
            // From R on, the initiating package is checked too, so a system installer alone is not
            // enough; before R only the installer's system status counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(appPackage);
                String installer = sourceInfo.getInstallingPackageName();
                String initiatingPackageName = sourceInfo.getInitiatingPackageName();
                if (installer == null || "com.android.shell".equals(initiatingPackageName) || !isSystemPackage(pm, installer)) {
                    return null;
                }
                if (installer.equals(initiatingPackageName) ||
                        (L4.m_2.m((Iterable) trustedInstallers, initiatingPackageName) && isSystemPackage(pm, initiatingPackageName)) ||
                        (initiatingPackageName == null && isSystemPackage(pm, appPackage))) {
                    return installer;
                }
            } else {
                String installer = pm.getInstallerPackageName(appPackage);
                if (installer != null && isSystemPackage(pm, installer)) {
                    return installer;
                }
            }
        } catch (Exception ignored) {}
        return null;
    }
}
