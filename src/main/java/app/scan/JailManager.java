/*
 * Keeps a persisted set of package names in shared preferences and turns it into the set of app
 * UIDs held in jailedUids. Adding or removing a package rewrites the stored set and then always
 * recomputes the UIDs, so callers only need to read jailedUids. The UID set is non-empty only when
 * the silent-jail preference is on and the license check reports the ultimate tier. Even then it
 * includes only packages that FirewallRules also lists as blocked.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.renritec.task.MiscUtils;
import app.firewall.LicenseChecker;
import L4.CollectionDefaults;
import L4.CollectionUtils;
import Y4.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class JailManager {
    /**
     * Replaced as a whole rather than edited, and volatile, so readers on other threads see a
     * complete set. It stays empty until the first refresh.
     */
    public static volatile Object jailedUids = CollectionDefaults.EMPTY_SET;
    public static final byte[] magicBytes;

    /**
     * Stores at most 200 packages. When 200 are already stored, or the name is already present,
     * nothing is written, yet the UIDs are still refreshed.
     */
    public static void addJailedPackage(final Context context, final String str) {
        final SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
        final Set emptySet = CollectionDefaults.EMPTY_SET;
        Set stringSet = sharedPrefs.getStringSet("ult_jail_pkgs", (Set) emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        // Edits a copy, because the set returned by getStringSet must not be modified in place.
        final Set hashSet = CollectionUtils.toHashSet((Iterable) stringSet);
        if (hashSet.size() < 200 && hashSet.add(str)) {
            sharedPrefs.edit().putStringSet("ult_jail_pkgs", (Set) hashSet).apply();
        }
        refreshJailedUids(context);
    }

    public static void refreshJailedUids(final Context context) {
        // The preference defaults to true, so with no stored value the feature is on whenever the
        // license check passes.
        final boolean boolean1 = MiscUtils.getSharedPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").getBoolean("ult_silent_jail", true);
        final Set emptySet = CollectionDefaults.EMPTY_SET;
        if (boolean1 && LicenseChecker.isUltimate(context)) {
            final PackageManager packageManager = context.getPackageManager();
            final FirewallRules rules = FirewallRules.INSTANCE;
            final Set blockedPackages = FirewallRules.blockedPackages;
            final HashSet set = new HashSet();
            final SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
            final Set<String> stringSet = sharedPrefs.getStringSet("ult_jail_pkgs", (Set) emptySet);
            Iterable<String> iterable;
            if (stringSet == null) {
                iterable = emptySet;
            }
            else {
                iterable = stringSet;
            }
            final Iterator<String> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final String next = iterator.next();
                // Packages not in the blocked list are skipped, and an uninstalled package is
                // dropped by the empty catch. The UID set can therefore be smaller than the stored
                // set.
                if (blockedPackages.contains(next)) {
                    try {
                        set.add(packageManager.getApplicationInfo(next, 0).uid);
                    }
                    catch (PackageManager.NameNotFoundException ex) {}
                }
            }
            JailManager.jailedUids = set;
            return;
        }
        JailManager.jailedUids = emptySet;
    }

    /**
     * Writes only when the name was present; the UIDs are recomputed either way.
     */
    public static void removeJailedPackage(final Context context, final String s) {
        final SharedPreferences sharedPrefs = MiscUtils.getSharedPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)");
        final Set emptySet = CollectionDefaults.EMPTY_SET;
        Set stringSet = sharedPrefs.getStringSet("ult_jail_pkgs", (Set) emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        final Set hashSet = CollectionUtils.toHashSet((Iterable) stringSet);
        if (hashSet.remove(s)) {
            sharedPrefs.edit().putStringSet("ult_jail_pkgs", (Set) hashSet).apply();
        }
        refreshJailedUids(context);
    }

    static {
        magicBytes = new byte[]{-58, 51, 100, 7};
    }
}
