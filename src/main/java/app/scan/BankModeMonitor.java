/*
 * Cuts network access for other apps while a banking app is in the foreground. poll reads usage
 * events to track the foreground package and classifies it with WalletAppChecker, caching the
 * answer in appBankCache. When a new bank app comes to the front, poll builds a candidate set from
 * the installed apps and passes the result to FirewallRules.setPendingPackages. Bank mode is
 * cleared after the bank app has been gone for 4 s, or at once when the screen turns off. start
 * and stop own a HandlerThread that runs a BankModePoller, and refresh chooses between them; all
 * state is held in static fields shared by these methods.
 */
package app.scan;

import com.drasadex.renritec.R;

import app.compat.AppOpsCompat;
import app.firewall.BankModeAllowlist;
import app.firewall.LicenseChecker;
import app.firewall.NotificationHelper;
import app.tasks.BankModePoller;
import apk.scan.WalletAppChecker;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BankModeMonitor {

    /**
     * thread and handler are non-null only between start and stop; start checks thread so that it
     * never creates a second thread.
     */
    public static HandlerThread  thread;
    public static Handler        handler;
    /**
     * End of the last usage-event query window; each poll starts its next query one second before
     * this.
     */
    public static long           lastPollMs;
    /**
     * Last package seen moving to the foreground; it is kept across polls with no new event, so a
     * quiet interval keeps the previous answer.
     */
    public static String         foregroundPackage;
    /**
     * bankPackage is the bank app that bank mode was entered for; bankSinceMs stays 0 while that
     * app is in front and otherwise holds when it was first seen gone.
     */
    public static String         bankPackage;
    public static long           bankSinceMs;

    public static final BankModeMonitor INSTANCE = new BankModeMonitor();
    /**
     * Candidate set from the most recent installed-app scan; it is replaced each time a different
     * bank app is entered.
     */
    public static Object snapshot = L4.y.g;
    /**
     * Bank or not-bank verdict per package, so WalletAppChecker and the label lookup run once per
     * package until the cache is cleared.
     */
    public static final ConcurrentHashMap<String, Boolean> appBankCache = new ConcurrentHashMap<>();

    /**
     * poll returns early for these packages, so the system UI, keyboards and permission dialogs
     * over a bank app neither end bank mode nor start its 4 s exit timer.
     */
    public static final Set<String> ignoredPackages = L4.B_2.g(new String[]{
            "com.android.systemui",
            "android",
            "com.google.android.inputmethod.latin",
            "com.samsung.android.honeyboard",
            "com.google.android.permissioncontroller",
            "com.android.permissioncontroller"
    });

    private BankModeMonitor() {}

    public static final synchronized void poll(Context context) {
        if (thread == null) return;
        long currentTimeMillis = System.currentTimeMillis();
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        // A missing PowerManager is treated as interactive, so polling goes on.
        boolean interactive = powerManager != null ? powerManager.isInteractive() : true;
        // With the screen off, bank mode ends at once instead of after 4 s, and lastPollMs still
        // advances so the next query starts from here.
        if (!interactive) {
            if (bankPackage != null) {
                bankPackage = null;
                bankSinceMs = 0L;
                FirewallRules.INSTANCE.setPendingPackages(context, L4.y.g);
            }
            lastPollMs = currentTimeMillis;
            return;
        }
        UsageStatsManager usageStats = context.getSystemService(UsageStatsManager.class);
        if (usageStats == null) {
            return;
        }
        // The window overlaps the previous one by 1 s, so events at the boundary are not lost.
        // Example: last poll at 10000 and now 12000 gives a query over 9000..12000. The last
        // foreground event in the window wins.
        UsageEvents events = usageStats.queryEvents(lastPollMs - 1000L, currentTimeMillis);
        lastPollMs = currentTimeMillis;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            // 1 = activity moved to the foreground
            if (event.getEventType() == 1) {
                foregroundPackage = event.getPackageName();
            }
        }
        String pkg = foregroundPackage;
        // Our own app and the ignored packages leave bank state exactly as it was.
        if (pkg == null || pkg.equals(context.getPackageName()) || ignoredPackages.contains(pkg)) {
            return;
        }
        // Clearing the whole map past 512 entries bounds its size, at the cost of looking packages
        // up again.
        if (appBankCache.size() > 512) {
            appBankCache.clear();
        }
        Boolean isBank = appBankCache.get(pkg);
        if (isBank == null) {
            PackageManager packageManager = context.getPackageManager();
            String label = "";
            // If the label can't be read it stays "", and the checker judges the package name
            // alone.
            try {
                label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString();
            } catch (Exception ignored) {
            }
            isBank = WalletAppChecker.isBankApp(pkg, label);
            // putIfAbsent makes concurrent callers agree on the first verdict stored.
            Boolean previous = appBankCache.putIfAbsent(pkg, isBank);
            if (previous != null) {
                isBank = previous;
            }
        }
        if (isBank) {
            // The bank app being back in front cancels any pending exit timer.
            bankSinceMs = 0L;
            // The block set is rebuilt only when switching to a different bank app; staying in the
            // same one changes nothing.
            if (!Objects.equals(bankPackage, pkg)) {
                bankPackage = pkg;
                PackageManager packageManager = context.getPackageManager();
                Q2.m_2 rules = null;
                try {
                    // If loading throws, rules stays null and no trusted-source app counts as
                    // listed.
                    rules = BankModeAllowlist.load(context);
                } catch (Exception ignored) {
                }
                HashSet<String> candidates = new HashSet<>();
                List<ApplicationInfo> installed;
                try {
                    installed = packageManager.getInstalledApplications(0);
                } catch (Exception ignored) {
                    installed = null;
                }
                // If the installed list can't be read, snapshot falls back to L4.y.g.
                if (installed == null) {
                    snapshot = L4.y.g;
                } else {
                    for (ApplicationInfo info : installed) {
                        String packageName = info.packageName;
                        if (Objects.equals(packageName, context.getPackageName())) {
                            continue;
                        }
                        // 0x81 = system app or updated system app
                        if (FirewallRules.bypassPackages.contains(packageName) || (info.flags & 0x81) != 0) {
                            continue;
                        }
                        String label = "";
                        try {
                            label = packageManager.getApplicationLabel(info).toString();
                        } catch (Exception ignored) {
                        }
                        boolean trustedSource = L4.m_2.m((Iterable) DnsVpnFirewallService.trustedInstallers,
                                InstallerUtils.getInstallerName(packageManager, packageName));
                        // Bank apps from a trusted installer are never candidates.
                        if (trustedSource && WalletAppChecker.isBankApp(packageName, label)) {
                            continue;
                        }
                        boolean listed = rules != null && (((Set) rules.h).contains(packageName)
                                || ((Set) rules.i_2).contains(packageName));
                        // Other apps from a trusted installer are candidates only when rules.h or
                        // rules.i_2 lists them; apps from any other installer always are.
                        if (trustedSource && !listed) {
                            continue;
                        }
                        candidates.add(packageName);
                    }
                    snapshot = candidates;
                }
                System.currentTimeMillis();
                // This L4.B_2.b result, built from snapshot and the bank package, is what
                // FirewallRules receives; when it is empty, no log line or notification is made.
                LinkedHashSet blockSet = L4.B_2.b((Set) snapshot, pkg);
                FirewallRules.INSTANCE.setPendingPackages(context, blockSet);
                if (!blockSet.isEmpty()) {
                    PackageManager labelManager = context.getPackageManager();
                    // The notification title falls back to the package name if the label lookup
                    // fails.
                    String title = pkg;
                    try {
                        title = labelManager.getApplicationLabel(labelManager.getApplicationInfo(pkg, 0)).toString();
                    } catch (Exception ignored) {
                    }
                    ShieldState.log("[BANK] " + title + ": " + blockSet.size());
                    String string = context.getString(R.string.bank_mode_risky_apps_0055, Integer.valueOf(blockSet.size()));
                    NotificationHelper.showBankMode(context, title, string);
                }
            }
        } else if (bankPackage != null) {
            // The first poll after the bank app leaves records the time. Example: gone at 20000; a
            // poll at 23500 stays in bank mode, and a poll at 24000 (difference 4000) exits.
            if (bankSinceMs == 0L) {
                bankSinceMs = currentTimeMillis;
            }
            // leave bank mode once the bank app has been in the background for 4 s
            if (currentTimeMillis - bankSinceMs >= 4000L) {
                bankPackage = null;
                bankSinceMs = 0L;
                FirewallRules.INSTANCE.setPendingPackages(context, L4.y.g);
            }
        }
    }

    /**
     * True only when the mode is 0 (AppOpsManager.MODE_ALLOWED); any exception, including a null
     * AppOpsManager, gives false.
     */
    public static boolean hasUsageAccess(Context ctx) {
        try {
            AppOpsManager appOps = ctx.getSystemService(AppOpsManager.class);
            int mode = Build.VERSION.SDK_INT >= 29 ?
                AppOpsCompat.unsafeCheckOp(appOps, android.os.Process.myUid(), ctx.getPackageName()) :
                appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), ctx.getPackageName());
            return mode == 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Synchronized, and it returns early while a thread exists, so repeated calls keep a single
     * poller.
     */
    public final synchronized void start(Context context) {
        if (thread != null) return;
        HandlerThread newThread = new HandlerThread("IshtarGate-BankMode");
        newThread.start();
        Handler h = new Handler(newThread.getLooper());
        thread = newThread;
        handler = h;
        // Starting 10 s back means the first query covers about 11 s of events, so an app that is
        // already in front is picked up.
        lastPollMs = System.currentTimeMillis() - 10_000L;
        h.post(new BankModePoller(context, 6, h));
    }

    /**
     * Callbacks are removed before the looper quits, so no queued poll runs afterwards.
     * foregroundPackage is cleared so a later start doesn't act on a stale package.
     */
    public final synchronized void stop(Context context) {
        Handler h = handler;
        if (h != null) h.removeCallbacksAndMessages(null);
        handler = null;
        HandlerThread t = thread;
        if (t != null) t.quitSafely();
        thread = null;
        // FirewallRules is touched only when bank mode was active.
        synchronized (BankModeMonitor.class) {
            if (bankPackage != null) {
                Context appCtx = context.getApplicationContext();
                bankPackage = null;
                bankSinceMs = 0L;
                FirewallRules.INSTANCE.setPendingPackages(appCtx, L4.y.g);
            }
            foregroundPackage = null;
        }
    }

    public final synchronized void refresh(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        SharedPreferences prefs = appCtx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        // All four conditions must hold, and ult_bank_mode defaults to on; if any fails the
        // monitor is stopped, so refresh can be called after any settings change.
        if (prefs.getBoolean("ult_bank_mode", true) && LicenseChecker.isUltimate(appCtx) && hasUsageAccess(appCtx) && ShieldState.shieldRunning.get()) {
            start(appCtx);
        } else {
            stop(appCtx);
        }
    }
}
