/*
 * Runs one of several background jobs picked by the integer id given at construction, so one
 * Runnable type can carry many unrelated checks. Each branch works from the stored Context, calls
 * into guard classes or the private "renritec_prefs" preferences, and returns without a result.
 * Branches 2, 3 and 4 share that preferences file: branch 2 keeps its alert time in
 * "bt_idle_last", branch 3 writes the "decoy_uris" set of decoy file URIs and branch 4 clears it.
 * Id 12 schedules id 13 on a new single-thread executor, and 13, like any unmatched id, takes the
 * default branch.
 */
package app.scan;

import app.firewall.NotificationHelper;
import app.firewall.CloseableUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;

import apk.scan.DecoyTemplates;

import com.drasadex.renritec.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds no mutable state, so one instance can be run more than once and each run repeats the
 * selected job from scratch.
 */
public final class DeferredTask2 implements Runnable {

    /**
     * Selects the branch in run; values with no matching case, including 13, fall to the default
     * branch.
     */
    public final int taskId;
    public final Context context;

    public DeferredTask2(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Ids 0 and 1 do the same work: both pass the Context to
                // AccessibilityWatcher.instance.syncBaseline.
                AccessibilityWatcher watcher = AccessibilityWatcher.INSTANCE;
                Context context = this.context;
                watcher.syncBaseline(context);
                return;
            }
            case 1: {
                AccessibilityWatcher watcher = AccessibilityWatcher.INSTANCE;
                Context context = this.context;
                watcher.syncBaseline(context);
                return;
            }
            case 2: {
                Context context = this.context;
                boolean enabled;
                // A missing BluetoothManager or adapter, or any exception while reading them, ends
                // the job quietly, so no alert is raised when the Bluetooth state cannot be read.
                try {
                    BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
                    if (bluetoothManager == null) {
                        return;
                    }
                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    enabled = adapter.isEnabled();
                } catch (Exception e) {
                    return;
                }
                // An alert needs all three: the adapter is enabled, BluetoothGuard.aclCount is
                // zero or negative, and BluetoothGuard.isGuardEnabled returns true.
                if (enabled && BluetoothGuard.sAclCount <= 0) {
                    if (BluetoothGuard.isGuardEnabled(context)) {
                        SharedPreferences prefs = context.getApplicationContext()
                                .getSharedPreferences("renritec_prefs", 0);
                        long now = System.currentTimeMillis();
                        // A missing key reads as 0, so the first qualifying run always alerts,
                        // because now minus 0 exceeds the 12-hour gap.
                        long last = prefs.getLong("bt_idle_last", 0L);
                        // Alert at most once every 12 hours
                        if ((now - last) >= 43200000L) {
                            // The timestamp is stored before the notification is posted, so the
                            // next alert waits the full gap measured from this run.
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putLong("bt_idle_last", now);
                            editor.apply();
                            String message = context.getString(R.string.bt_idle_alert);
                            NotificationHelper.showUrgentAlert(context, "Bluetooth", message);
                        }
                    }
                }
                return;
            }
            case 3: {
                // Recreate the decoy files when any of them has gone missing (API 29+)
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        // Nothing happens when decoys are disabled, and below API 29 the whole job
                        // is skipped.
                        if (!DecoyFiles.isEnabled(context)) {
                            return;
                        }
                        // The token is fetched first because it feeds both the seed and the
                        // rendered content of every decoy.
                        String token = DecoyFiles.INSTANCE.getOrCreateToken(context);
                        SharedPreferences prefs = context.getApplicationContext()
                                .getSharedPreferences("renritec_prefs", 0);
                        Set emptySet = L4.y.g;
                        // When no set is stored, L4.y.g is used in its place; with no surviving
                        // URIs the size check below triggers a rebuild whenever decoyPaths is
                        // non-empty.
                        Set<String> stored = prefs.getStringSet("decoy_uris", emptySet);
                        Set uris = stored != null ? stored : emptySet;
                        ArrayList destination = new ArrayList<>();
                        for (Object it : uris) {
                            Uri uri = Uri.parse((String) it);
                            // A URI counts as present only when a query for its _id column returns
                            // a cursor that can move to a first row; a null cursor or any
                            // exception leaves it absent.
                            boolean exists = false;
                            try {
                                Cursor cursor = context.getContentResolver()
                                        .query(uri, new String[]{"_id"}, null, null, null);
                                if (cursor != null) {
                                    boolean found;
                                    // If moveToFirst throws, the cursor is closed through
                                    // CloseableUtils.closeFinally with that exception and then
                                    // rethrown, and the catch below treats the URI as absent.
                                    try {
                                        found = cursor.moveToFirst();
                                    } catch (Throwable ex) {
                                        CloseableUtils.closeFinally(cursor, ex);
                                        throw ex;
                                    }
                                    cursor.close();
                                    exists = found;
                                }
                            } catch (Exception ignored) {
                            }
                            if (exists) {
                                destination.add(it);
                            }
                        }
                        Set existing = L4.m_2.I(destination);
                        // Only a shortfall causes rework: with three decoy paths and two surviving
                        // URIs, 2 is below 3, so both survivors are deleted and all three files
                        // are written again.
                        if (existing.size() >= DecoyFiles.decoyPaths.size()) {
                            return;
                        }
                        // Remove the remaining decoys before writing a fresh set
                        for (Object obj : existing) {
                            try {
                                context.getContentResolver().delete(Uri.parse((String) obj), (String) null, (String[]) null);
                            } catch (Exception ignored) {
                            }
                        }
                        HashSet<String> newUris = new HashSet<>();
                        // Seed differs per token and changes once a day
                        long seed = (long) token.hashCode() * 31 + System.currentTimeMillis() / 86400000L;
                        int index = 0;
                        for (Object entry : DecoyFiles.decoyPaths) {
                            int itemIndex = index + 1;
                            K4.g_2 template = (K4.g_2) entry;
                            String filename = (String) template.g;
                            int templateIdx = ((Number) template.h).intValue();
                            // Each decoy adds its position to the shared seed, so with seed S the
                            // first file renders with S, the second with S plus 1, and so on.
                            long seedOffset = index + seed;
                            String templateStr = (String) DecoyTemplates.templates.get(templateIdx);
                            String content = DecoyTemplates.render(templateIdx, seedOffset, token);
                            // templateStr is the DecoyTemplates.templates entry at the same index
                            // passed to render, and both are handed to saveToDownloads.
                            Uri saved = DecoyFiles.saveToDownloads(context, filename, templateStr, content);
                            // A save that returns null is left out of the stored set, so the next
                            // run finds fewer URIs than decoyPaths and rebuilds the whole set.
                            if (saved != null) {
                                newUris.add(saved.toString());
                            }
                            index = itemIndex;
                        }
                        SharedPreferences savedPrefs = context.getApplicationContext()
                                .getSharedPreferences("renritec_prefs", 0);
                        SharedPreferences.Editor editor = savedPrefs.edit();
                        // The stored set is replaced only after every path was tried; if anything
                        // above throws, the catch below returns before this write and the earlier
                        // set stays stored.
                        editor.putStringSet("decoy_uris", newUris);
                        editor.apply();
                        return;
                    } catch (Throwable t) {
                        return;
                    }
                }
                return;
            }
            case 4: {
                // Removes every recorded decoy and then drops the list, whatever the API level and
                // whether or not decoys are enabled.
                Context appContext = this.context.getApplicationContext();
                SharedPreferences prefs = appContext.getApplicationContext()
                        .getSharedPreferences("renritec_prefs", 0);
                Set emptySet = L4.y.g;
                Set<String> stored = prefs.getStringSet("decoy_uris", emptySet);
                Set<String> uris = stored != null ? stored : (Set<String>) emptySet;
                // Delete errors are ignored per URI, so one failing entry does not stop the rest,
                // and the key is removed even when some deletes failed.
                for (String uri : uris) {
                    try {
                        appContext.getContentResolver().delete(Uri.parse(uri), (String) null, (String[]) null);
                    } catch (Exception ignored) {
                    }
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove("decoy_uris");
                editor.apply();
                return;
            }
            case 5: {
                Context context = this.context;
                // Without a Wi-Fi network from RouterGuard.findWifiNetwork nothing is probed, and
                // any error from probeRouter is swallowed.
                Network network = RouterGuard.findWifiNetwork(context);
                if (network != null) {
                    try {
                        RouterGuard.probeRouter(context, network, false, true);
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 6: {
                // Each call is isolated so one failure does not skip the other
                Context context = this.context;
                try {
                    SecurityGuard guard = SecurityGuard.altInstance;
                    guard.updateObserver(context);
                } catch (Throwable ignored) {
                }
                try {
                    ThreatFeedManager feedManager = ThreatFeedManager.instance;
                    feedManager.reload(context);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 7:
                // Ids 7 and 8 both run SecurityGuard.checkInputMethod; unlike ids 6 and 9, no
                // exception from it is caught here.
                SecurityGuard.checkInputMethod(this.context);
                return;
            case 8:
                SecurityGuard.checkInputMethod(this.context);
                return;
            case 9: {
                Context context = this.context;
                try {
                    // Errors from the refresh are swallowed so the job always returns normally.
                    BankModeMonitor monitor = BankModeMonitor.INSTANCE;
                    monitor.refresh(context);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 10: {
                int sdk = Build.VERSION.SDK_INT;
                // On API 33 and above the locale step runs only while the
                // AppLocalesMetadataHolderService component is not enabled, and this branch
                // enables it at the end, so later runs skip the step.
                if (sdk >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // A setting of 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED; any other
                    // state means the step has not completed yet.
                    boolean isEnabled = context.getPackageManager().getComponentEnabledSetting(componentName) == 1;
                    if (!isEnabled) {
                        T1.j it;
                        if (sdk >= 33) {
                            Object osLocales = h.m_2.b();
                            if (osLocales != null) {
                                LocaleList localeList = h.l_2.a(osLocales);
                                it = new T1.j(new T1.k_2(localeList));
                            } else {
                                it = T1.j.b;
                            }
                        } else {
                            it = h.m_2.i_2;
                            if (it == null) {
                                it = T1.j.b;
                            }
                        }
                        // Locales are pushed to the system locale service only when the current
                        // list is empty, so a list the system already holds is never replaced by
                        // the string from L1.d_2.e.
                        boolean appLocalesEmpty = it.a.a.isEmpty();
                        if (appLocalesEmpty) {
                            String appLocalesString = L1.d_2.e(context);
                            Object localeManager = context.getSystemService("locale");
                            // When the locale service is unavailable nothing is written, but the
                            // component is still enabled below, so the step is not retried.
                            if (localeManager != null) {
                                h.l_2.b(localeManager, h.k_2.a(appLocalesString));
                            }
                        }
                        // Arguments 1 and 1 mean COMPONENT_ENABLED_STATE_ENABLED with
                        // DONT_KILL_APP, so enabling the component does not stop the running
                        // process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of id 10, including API levels below 33 where the locale step
                // is skipped.
                h.m_2.l = true;
                return;
            }
            case 11:
                h.m_2.n(this.context);
                return;
            case 12:
                // With no core threads, one worker at most and zero keep-alive, id 13 runs on a
                // fresh background thread that is not kept once idle, rather than on the thread
                // running id 12.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(
                        new DeferredTask2(this.context, 13)
                );
                return;
            default: {
                // Reached by id 13 and any unmatched id.
                n.a_2 executor = new n.a_2(1);
                t4.a_2 diagnostics = s2.d_2.a;
                s2.d_2.s(this.context, executor, diagnostics, false);
                return;
            }
        }
    }
}
