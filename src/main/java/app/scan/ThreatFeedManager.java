/*
 * Keeps in-memory domain blocklist and allowlist sets built from a fixed set of downloadable
 * feeds, plus a user allowlist read from preferences. updateFeeds downloads each feed, parses its
 * lines into a HashedDomainSet, writes accepted results to one cache file per feed and then calls
 * reload. reload rebuilds the shared volatile fields only from those cache files and never touches
 * the network. Both paths are gated by isEnabled, so turning the feature off clears the lists on
 * the next reload. The time of the last successful refresh is kept in the "ult_intel_last"
 * preference.
 */
package app.scan;

import apk.scan.HashedDomainSet;
import app.firewall.CloseableUtils;
import app.firewall.LazyFactory;
import app.firewall.LicenseChecker;
import app.firewall.LongSetCodec;
import app.filter.ValueMapper;
import app.filter.SharedObjectFactory;
import app.renritec.task.MiscUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatFeedManager {

    // Downloadable domain feeds; entries flagged true are allowlists.
    public static final List sources = L4.n_2.f(new FeedSource[]{
            new FeedSource("tif_full",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/tif-onlydomains.txt",
                    false),
            new FeedSource("fake",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/fake-onlydomains.txt",
                    false),
            new FeedSource("dyndns",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/dyndns-onlydomains.txt",
                    false),
            new FeedSource("hoster",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/hoster-onlydomains.txt",
                    false),
            new FeedSource("spam_tlds",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/spam-tlds-onlydomains.txt",
                    false),
            new FeedSource("spam_tlds_allow",
                    "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/wildcard/spam-tlds-allow-onlydomains.txt",
                    true),
            new FeedSource("nrd7",
                    "https://cdn.jsdelivr.net/gh/hagezi/nrd@latest/domains/nrd7.txt",
                    false)
    });

    /**
     * Replaced as a whole by reload and never changed in place; volatile so readers on other
     * threads see the newest reference. Stays EMPTY until the first reload.
     */
    public static volatile HashedDomainSet blocklist = HashedDomainSet.EMPTY;
    public static volatile HashedDomainSet allowlist = HashedDomainSet.EMPTY;
    /**
     * Mirrors blocklist.hashes.length after each reload, and is 0 while the feature is disabled.
     */
    public static volatile int domainCount = 0;
    /**
     * True only when the merged blocklist holds at least one entry.
     */
    public static volatile boolean hasBlocklist = false;

    // User allowlist, read from the "ult_user_allow" preference.
    public static volatile Set userAllow = L4.y.g;

    /**
     * Built on the first getValue() call and then shared by every download.
     */
    public static final Lazy httpClient = LazyFactory.lazy(new SharedObjectFactory(11));

    /**
     * Single instance through which reload and updateFeeds are called; the list fields themselves
     * are static.
     */
    public static final ThreatFeedManager INSTANCE = new ThreatFeedManager();
    public static final ThreatFeedManager instance = INSTANCE;

    /**
     * Synchronized so two reloads cannot interleave their field writes; updateFeeds calls it after
     * a refresh. userAllow is refreshed even when the feature is disabled.
     */
    public final synchronized void reload(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Context context = ctx.getApplicationContext();
        Intrinsics.checkNotNull(context);
        userAllow = loadUserAllow(context);
        // When disabled, all four list fields go back to their empty state and no cache file is
        // read.
        if (!isEnabled(context)) {
            hasBlocklist = false;
            allowlist = HashedDomainSet.EMPTY;
            blocklist = HashedDomainSet.EMPTY;
            domainCount = 0;
            return;
        }
        // Despite its name, this list collects the feeds that are not flagged as allowlists, and
        // their cached sets are merged into blocklist.
        List allow = new ArrayList();
        for (Object src : sources) {
            if (!((FeedSource) src).allowlist) {
                allow.add(src);
            }
        }
        List allowCached = new ArrayList();
        Iterator it = allow.iterator();
        while (it.hasNext()) {
            // A feed with no cache file, or one that fails to decode, yields null and is left out
            // of the merge, so it contributes nothing.
            HashedDomainSet qs = loadCached(context, ((FeedSource) it.next()).name);
            if (qs != null) {
                allowCached.add(qs);
            }
        }
        HashedDomainSet mergedAllow = LongSetCodec.mergeLongSets(Integer.MAX_VALUE, allowCached);
        blocklist = mergedAllow;
        // Second pass: only the allowlist-flagged feeds (here spam_tlds_allow) go into the merged
        // allowlist.
        List allowlist2 = new ArrayList();
        for (Object src : sources) {
            if (((FeedSource) src).allowlist) {
                allowlist2.add(src);
            }
        }
        List allowListCached = new ArrayList();
        Iterator it2 = allowlist2.iterator();
        while (it2.hasNext()) {
            HashedDomainSet qs2 = loadCached(context, ((FeedSource) it2.next()).name);
            if (qs2 != null) {
                allowListCached.add(qs2);
            }
        }
        HashedDomainSet mergedColl = LongSetCodec.mergeLongSets(Integer.MAX_VALUE, allowListCached);
        allowlist = mergedColl;
        // Counts blocklist entries only; allowlist entries are not included.
        domainCount = blocklist.hashes.length;
        hasBlocklist = blocklist.hashes.length > 0;
    }

    /**
     * Runs every download on the calling thread and returns only after each feed has been tried.
     */
    public final void updateFeeds(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Context context = ctx.getApplicationContext();
        Intrinsics.checkNotNull(context);
        if (!isEnabled(context)) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        long now = System.currentTimeMillis();
        List srcs = sources;
        boolean hasCachedFeed = false;
        // A single cached feed file is enough to switch on the interval and metering checks below;
        // with none cached, all feeds are fetched at once on any network.
        if (!srcs.isEmpty()) {
            Iterator it = srcs.iterator();
            while (it.hasNext()) {
                if (cacheFile(context, ((FeedSource) it.next()).name).exists()) {
                    hasCachedFeed = true;
                    break;
                }
            }
        }
        // Once any feed is cached, refresh at most every 20 hours and only on an unmetered network.
        if (hasCachedFeed) {
            long last = prefs.getLong("ult_intel_last", 0L);
            // 20 × 3,600,000 = 72,000,000 ms, which fits in an int. Example: a refresh 10 hours
            // ago gives 36,000,000 < 72,000,000, so the method returns without downloading. A
            // missing timestamp reads as 0 and always passes.
            if (now - last < 20 * 3600000) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
            // A missing ConnectivityManager is treated like a metered network.
            if (cm == null || cm.isActiveNetworkMetered()) {
                return;
            }
        }
        boolean anyUpdated = false;
        Iterator it2 = sources.iterator();
        while (it2.hasNext()) {
            FeedSource src = (FeedSource) it2.next();
            try {
                HashedDomainSet qs = download(src);
                if (qs != null) {
                    String name = src.name;
                    HashedDomainSet existing = loadCached(context, name);
                    // Reject a download that shrinks a large cached feed to under half its size.
                    boolean ok = (existing == null || existing.hashes.length <= 1000 || qs.hashes.length >= existing.hashes.length / 2) ? true : false;
                    // Example: a cached feed with 10,000 entries and a download with 4,000 gives
                    // 4,000 < 5,000, so the download is dropped and the old cache kept. A cached
                    // set of 1,000 or fewer entries never blocks a download.
                    if (ok) {
                        File out = cacheFile(context, name);
                        // The data goes to a ".tmp" sibling first and is then renamed, so a crash
                        // mid-write leaves the previous cache file intact.
                        File tmp = new File(out.getParentFile(), out.getName() + ".tmp");
                        byte[] bytes = qs.toBytes();
                        FileOutputStream stream = new FileOutputStream(tmp);
                        try {
                            stream.write(bytes);
                        } catch (Throwable e) {
                            // On a write failure the stream is closed with the original error
                            // attached, and the error reaches the per-feed catch below, which
                            // skips this feed.
                            CloseableUtils.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        // If the rename fails, the old file is deleted and the rename is tried
                        // once more.
                        if (!tmp.renameTo(out)) {
                            out.delete();
                            tmp.renameTo(out);
                        }
                        anyUpdated = true;
                    }
                }
            } catch (Throwable e) {
                // A failing feed is skipped; the others are still updated.
            }
        }
        // The timestamp moves only when at least one feed was written, so a round in which every
        // feed fails or is rejected is retried on the next call.
        if (anyUpdated) {
            prefs.edit().putLong("ult_intel_last", now).apply();
            reload(context);
            ShieldState.flush();
        }
    }

    /**
     * Returns null for a non-success response, a missing body or a feed that parses to zero
     * entries; network errors propagate as exceptions. The response is closed on both the normal
     * and the error path.
     */
    public static HashedDomainSet download(FeedSource src) throws IOException {
        C.e_2 url = new C.e_2(8);
        url.K(Endpoints.resolve(src.url));
        url.x("User-Agent", "IshtarGate-Mobile/2.7.7-full");
        url.p();
        t.S_2 request = url.h();
        q5.r_2 httpClient2 = (q5.r_2) httpClient.getValue();
        q5.u_2 resp = new u5.i(httpClient2, request).e();
        HashedDomainSet result;
        try {
            if (!resp.d()) {
                result = null;
            } else {
                q5.v_2 body = resp.m;
                if (body == null) {
                    result = null;
                } else {
                    // The body stream is wrapped in LimitedInputStream with 96 × 1,048,576 =
                    // 100,663,296; 1,500,000 is passed to fromStrings below.
                    InputStreamReader in = new InputStreamReader(new LimitedInputStream(body.a(), 96L * 1048576), g5.a_2.a);
                    BufferedReader reader = new BufferedReader(in, 8192);
                    f5.g_2 lines = f5.j.e(new f5.a_2(new L4.u_2(1, reader)), new ValueMapper(17));
                    HashedDomainSet parsed = LongSetCodec.fromStrings(new f5.l_2(lines), 1500000);
                    result = parsed.hashes.length != 0 ? parsed : null;
                }
            }
        } catch (Throwable th) {
            // Rethrows the original error after closing the response, passing that error to
            // closeFinally.
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(resp, th);
            }
        }
        resp.close();
        return result;
    }

    /**
     * One file per feed name in the app's private files directory, built from "ult_", the feed
     * name and ".bin".
     */
    public static File cacheFile(Context ctx, String name) {
        return new File(ctx.getApplicationContext().getFilesDir(), MiscUtils.concat("ult_", name, ".bin"));
    }

    /**
     * Both the "ult_intel" preference (on by default) and LicenseChecker.isUltimate must be true.
     */
    public static boolean isEnabled(Context ctx) {
        SharedPreferences p = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(p, "getSharedPreferences(...)");
        return p.getBoolean("ult_intel", true) && LicenseChecker.isUltimate(ctx);
    }

    /**
     * Falls back to the shared empty set when the key is absent or null; callers must not modify
     * the returned set, as the SharedPreferences contract for getStringSet requires.
     */
    public static Set loadUserAllow(Context ctx) {
        SharedPreferences prefs = MiscUtils.getPrefs(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)");
        L4.y empty = L4.y.g;
        Set it = prefs.getStringSet("ult_user_allow", empty);
        return it == null ? empty : it;
    }

    /**
     * Returns null when the file does not exist; otherwise decoding goes through
     * LongSetCodec.readLongSet.
     */
    public static HashedDomainSet loadCached(Context ctx, String name) {
        try {
            File f = cacheFile(ctx, name);
            if (f.exists()) {
                return LongSetCodec.readLongSet(V4.j.b(f));
            }
        } catch (Throwable th) {
            // An unreadable cache counts as missing.
        }
        return null;
    }

    public static int getDomainCount() {
        return domainCount;
    }

}
