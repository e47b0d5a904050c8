/*
 * Holds app and file scan results in two in-memory string maps and mirrors them to a private
 * SharedPreferences file, where an "a:" or "f:" key prefix tells them apart. loadCache fills the
 * maps once per process, and saveCache rewrites the whole file only when cacheDirty is set. The
 * static helpers build compact key strings for the feed state and for file paths.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

import app.filter.ThreatFeedStore;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class ScanCache {
    public static final ScanCache INSTANCE = new ScanCache();
    public static final ConcurrentHashMap appCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap fileCache = new ConcurrentHashMap();
    public static volatile boolean cacheDirty;
    public static volatile boolean cacheLoaded;

    /**
     * Joins the last feed sync time with the sizes of the fleet hash and certificate sets, for
     * example "5000:120:4". The string changes whenever any of the three changes, and 0 is used
     * when no sync time is stored.
     */
    public static String feedVersionKey(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("renritec_prefs", 0);
        long lastSync = sharedPreferences.getLong("last_feed_sync_ms", 0);
        return lastSync + ":" + ThreatFeedStore.fleetHashes.size() + ":" + ThreatFeedStore.fleetCerts.size();
    }

    public static String fileCacheKey(File file) {
        String absolutePath = file.getAbsolutePath();
        long hashCode = (long) absolutePath.hashCode();
        String str;
        z3.j0_2.a(16);
        // Path hash as unsigned 32-bit hex
        long unsigned = 4294967295L & hashCode;
        if (unsigned >= 0) {
            z3.j0_2.a(16);
            str = Long.toString(unsigned, 16);
        } else {
            long radix = 16;
            long quotient = ((unsigned >>> 1) / radix) << 1;
            long remainder = unsigned - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1;
            }
            z3.j0_2.a(16);
            String high = Long.toString(quotient, 16);
            z3.j0_2.a(16);
            String low = Long.toString(remainder, 16);
            str = high.concat(low);
        }
        // The appended length tells apart paths whose hashes collide but whose lengths differ.
        return str + "_" + absolutePath.length();
    }

    public final synchronized void loadCache(Context ctx) {
        if (cacheLoaded) {
            return;
        }
        Map all = ctx.getApplicationContext().getSharedPreferences("ishtar_scan_cache_v1", 0).getAll();
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            String str = value instanceof String ? (String) value : null;
            // Non-string values, and keys with neither prefix, are skipped.
            if (str == null) {
                continue;
            }
            // "a:" keys hold app results, "f:" keys hold file results
            if (StringsKt.startsWith(key, "a:", false)) {
                appCache.put(StringsKt.removePrefix(key, "a:"), str);
                continue;
            }
            if (StringsKt.startsWith(key, "f:", false)) {
                fileCache.put(StringsKt.removePrefix(key, "f:"), str);
            }
        }
        // Set only after the loop, so any later call returns at once, even when the stored file
        // was empty.
        cacheLoaded = true;
    }

    public final synchronized void saveCache(Context context) {
        if (cacheDirty) {
            // Cleared before the maps are copied, so a change flagged during the copy leaves the
            // flag set for another save.
            cacheDirty = false;
            SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("ishtar_scan_cache_v1", 0).edit();
            // Clearing first makes the file an exact copy of the maps, so entries removed from
            // memory also disappear from disk; apply then commits the edit asynchronously.
            edit.clear();
            Iterator it = appCache.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                edit.putString("a:" + ((String) entry.getKey()), (String) entry.getValue());
            }
            Iterator it2 = fileCache.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                edit.putString("f:" + ((String) entry2.getKey()), (String) entry2.getValue());
            }
            edit.apply();
        }
    }
}
