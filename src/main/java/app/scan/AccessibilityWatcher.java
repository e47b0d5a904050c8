/*
 * Watches which apps have accessibility services enabled and reacts when one appears that was not
 * in the stored baseline. register adds a platform listener once, choosing the API by SDK level,
 * and queues a first scan on a single-thread executor. unregister removes whichever listener type
 * was kept in the static field. scan compares the current set with the saved one and saves the new
 * set. Then, for each added non-system app, it either cuts that app's access through SecurityGuard
 * and notifies, or only notifies.
 */
package app.scan;

import com.drasadex.renritec.R;

import app.filter.SettingsStore;
import app.firewall.ActiveSecurityInspector;
import app.firewall.NotificationHelper;
import apk.scan.NamedThreadFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccessibilityWatcher {
    public static final AccessibilityWatcher INSTANCE = new AccessibilityWatcher();

    /**
     * One thread runs the listener callbacks on SDK 33 and later, as well as the initial scan, one
     * task at a time; scan is also synchronized on INSTANCE.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));

    /**
     * Holds the registered listener, or null. While it is non-null, register does nothing;
     * unregister removes it and sets it back to null.
     */
    public static Object listener;

    public final synchronized void syncBaseline(Context ctx) {
        Context applicationContext = ctx.getApplicationContext();
        // The inspector's accessibility packages are combined with this app's own package name
        // through L4.B_2.b to give the current set.
        LinkedHashSet current = L4.B_2.b((Set) ActiveSecurityInspector.collectSecurityProfile(applicationContext).accessibilityPackages, applicationContext.getPackageName());
        // The first run only records the baseline.
        if (!SettingsStore.getPrefs(applicationContext).getBoolean("known_accessibility_baseline", false)) {
            // With no baseline there is nothing to compare against, so no app is reported until
            // the next scan.
            SettingsStore.saveKnownAccessibilityPkgs(applicationContext, current);
            return;
        }
        SharedPreferences preferences = SettingsStore.getPrefs(applicationContext);
        Set empty = L4.y.g;
        // A missing set falls back to the empty set L4.y.g, and a null return is replaced by the
        // same set.
        Set<String> stringSet = preferences.getStringSet("known_accessibility_pkgs", empty);
        // added is computed from the current set and the stored packages. The baseline is then
        // saved before any notification, so an exception inside the loop does not leave the old
        // set in place.
        Set added = L4.B_2.c(current, (Iterable) L4.m_2.J((Iterable) (stringSet != null ? stringSet : empty)));
        SettingsStore.saveKnownAccessibilityPkgs(applicationContext, current);
        PackageManager packageManager = applicationContext.getPackageManager();
        for (String packageName : (Set<String>) added) {
            ApplicationInfo applicationInfo;
            try {
                // A package that can no longer be looked up, for example one uninstalled since the
                // inspection, is skipped without a notification.
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (Exception e) {
                continue;
            }
            // Skip system apps and updated system apps.
            if ((applicationInfo.flags & 0x81) == 0) {
                String label;
                try {
                    label = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Exception e) {
                    label = packageName;
                }
                boolean cut;
                // Cutting needs both the setting to be enabled and disableAccessibility to
                // succeed. If either fails, the app still gets the plain new-accessibility
                // notification below.
                if (!SecurityGuard.isAccessibilityCutEnabled(applicationContext) || !SecurityGuard.disableAccessibility(applicationContext, packageName)) {
                    cut = false;
                } else {
                    ShieldState.log("[A11Y-CUT] ".concat(label));
                    String message = applicationContext.getString(R.string.a_newly_enabled_accessibility_0053);
                    NotificationHelper.showAccessibilityCut(applicationContext, label, message);
                    cut = true;
                }
                if (!cut) {
                    NotificationHelper.showNewAccessibility(applicationContext, packageName, label);
                }
            }
        }
    }

    public final synchronized void register(Context context) {
        Context applicationContext = context.getApplicationContext();
        AccessibilityManager accessibilityManager = applicationContext.getSystemService(AccessibilityManager.class);
        if (accessibilityManager == null) {
            return;
        }
        if (listener != null) {
            return;
        }
        // SDK 33 and later use the services-state listener, delivered on the executor; older
        // versions use the accessibility state-change listener.
        if (Build.VERSION.SDK_INT >= 33) {
            ServiceStateListener servicesListener = new ServiceStateListener(applicationContext);
            accessibilityManager.addAccessibilityServicesStateChangeListener(executor, servicesListener);
            listener = servicesListener;
        } else {
            AccessibilityStateListener stateListener = new AccessibilityStateListener(0, applicationContext);
            accessibilityManager.addAccessibilityStateChangeListener(stateListener);
            listener = stateListener;
        }
        // A scan runs once at registration, so changes made while no listener was registered are
        // still caught.
        executor.execute(new DeferredTask2(applicationContext, 0));
    }

    public final synchronized void unregister(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getApplicationContext().getSystemService(AccessibilityManager.class);
        if (accessibilityManager == null) {
            return;
        }
        Object obj = listener;
        if (obj == null) {
            return;
        }
        // Removal errors are ignored and the field is cleared anyway, so a later register can add
        // a fresh listener.
        try {
            if (Build.VERSION.SDK_INT >= 33 && (obj instanceof AccessibilityManager.AccessibilityServicesStateChangeListener)) {
                ApiCompat.removeServicesStateListener(accessibilityManager, (AccessibilityManager.AccessibilityServicesStateChangeListener) obj);
            } else if (obj instanceof AccessibilityManager.AccessibilityStateChangeListener) {
                accessibilityManager.removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) obj);
            }
        } catch (Exception ignored) {
        }
        listener = null;
    }
}
