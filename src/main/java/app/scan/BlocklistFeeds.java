/*
 * Fetches a fixed list of domain and indicator feeds over HTTP, parses each into a domain set,
 * writes it through ThreatFeedStore and records one FeedSourceStatus per feed. syncAll walks the
 * feeds one at a time, each with its own failure handling, then saves all statuses as a JSON array
 * under feed_status_json in the renritec_prefs preferences, which loadStatus reads back. When
 * at least one feed succeeds, syncAll rebuilds the union blocklist, triggers the dependent
 * refreshes and returns the union size.
 */
package app.scan;

import A3.B3_2;
import A3.C3_2;
import A3.g4_2;
import A3.h4_2;
import app.firewall.LongSetCodec;
import app.filter.SettingsStore;
import app.filter.SharedObjectFactory;
import app.filter.ThreatFeedStore;
import apk.scan.DomainParser;
import apk.scan.HashedDomainSet;
import apk.scan.IocBundle;
import apk.scan.IocYamlParser;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the public blocklist feeds, stores their domains and keeps a
 * per-feed status record in the shared preferences.
 */
public abstract class BlocklistFeeds {

    /**
     * Feeds are synced in list order. The two-argument entries take BlocklistSource's default
     * format, and the third is parsed as indicator YAML instead of line by line. Each name is the
     * id stored in the status JSON and the name passed to ThreatFeedStore for writing and counting
     * that feed's lines.
     */
    public static final List feeds = L4.n_2.f(new BlocklistSource[]{
            new BlocklistSource("hagezi_tif", "https://raw.githubusercontent.com/hagezi/dns-blocklists/main/wildcard/tif.mini-onlydomains.txt"),
            new BlocklistSource("phishing_army", "https://phishing.army/download/phishing-army-domains.txt"),
            new BlocklistSource("echap_stalkerware", "https://raw.githubusercontent.com/AssoEchap/stalkerware-indicators/master/ioc.yaml", BlocklistFormat.ECHAP_YAML)
    });

    /**
     * One client instance is shared by every sync, and each request fetches it through getValue().
     */
    public static final K4.k_2 httpClient = B3_2.b(new SharedObjectFactory(10));

    /**
     * Rebuilds the statuses saved by syncAll. A missing or blank preference is read as an empty
     * array, which gives an empty list. Any JSON failure returns L4.w_2.g instead of throwing.
     */
    public static final List loadStatus(Context ctx) {
        Y4.i.e(ctx, "ctx");
        try {
            SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Y4.i.d(prefs, "getSharedPreferences(...)");
            String raw = prefs.getString("feed_status_json", "");
            if (raw == null) {
                raw = "";
            }
            if (g5.h_2.x(raw)) {
                raw = "[]";
            }
            JSONArray arr = new JSONArray(raw);
            List result = new ArrayList();
            // Fields absent from an entry fall back to the opt defaults: false, 0 or an empty
            // string, with time 0.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = arr.getJSONObject(i);
                String id = item.optString("id");
                Y4.i.d(id, "optString(...)");
                boolean ok = item.optBoolean("ok");
                int code = item.optInt("code");
                int domains = item.optInt("domains");
                boolean needsKey = item.optBoolean("needsKey");
                String error = item.optString("error");
                // syncAll writes a null error as an empty string, so a blank error is mapped back
                // to null here.
                if (g5.h_2.x(error)) {
                    error = null;
                }
                result.add(new FeedSourceStatus(id, ok, code, domains, needsKey, error, item.optLong("time")));
            }
            return result;
        } catch (Exception e) {
            return L4.w_2.g;
        }
    }

    /**
     * Performs each request synchronously on the calling thread. On success it returns the hash
     * count of the union set. When no feed succeeded it returns C3_2.a applied to an
     * IllegalStateException. Any throwable escaping the body is rethrown unchecked through
     * sneakyThrow.
     */
    public static Serializable syncFeeds(Context ctx) {
        try {
            Y4.i.e(ctx, "ctx");
            Context app = ctx.getApplicationContext();
            // The store is initialized before any feed is counted or written.
            ThreatFeedStore.INSTANCE.initialize(app);

            List results = new ArrayList();
            SettingsStore.instance.readSecureString(app, "abusech_auth_key");

            Iterator feedIterator = feeds.iterator();
            while (feedIterator.hasNext()) {
                BlocklistSource feed = (BlocklistSource) feedIterator.next();
                // The start time, not the finish time, becomes this feed's status time.
                long started = System.currentTimeMillis();
                FeedSourceStatus status;
                try {
                    String url = feed.url;

                    C.e_2 requestBuilder = new C.e_2(8);
                    requestBuilder.K(Endpoints.resolve(url));
                    requestBuilder.x("User-Agent", "Sentinel-Mobile/2.7.7-full");
                    requestBuilder.p();
                    t.S_2 request = requestBuilder.h();

                    // Executes the request synchronously. The response is then handed to h4_2.a on
                    // both the normal and the failure exit below.
                    q5.u_2 response = new u5.i((q5.r_2) httpClient.getValue(), request).e();

                    try {
                        // Checks run in order: a non-success response, then a false i_2 flag on
                        // the response's request side, then a missing body. Each records the HTTP
                        // code with zero domains and a short error.
                        if (!response.d()) {
                            status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "HTTP " + response.j, started);
                        } else {
                            if (!((q5.n_2) response.g.h).i_2) {
                                status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "not https", started);
                            } else {
                                q5.v_2 body = response.m;
                                if (body == null) {
                                    status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "empty", started);
                                } else {
                                    // The YAML path reads the whole body, through
                                    // LimitedInputStream with limit 16777216, into one string
                                    // before parsing it.
                                    if (feed.format == BlocklistFormat.ECHAP_YAML) {
                                        InputStream in = body.a();
                                        LimitedInputStream limited = new LimitedInputStream(in, 16777216L);
                                        Charset charset = g5.a_2.a;
                                        IocBundle ioc = IocYamlParser.parse(new String(g4_2.b(limited), charset));
                                        Set<String> domains = ioc.domains;
                                        // The update is accepted only when the bundle holds
                                        // packages or certificates; domains alone, however many,
                                        // give "no entries".
                                        if (!ioc.packages.isEmpty() || !ioc.certificates.isEmpty()) {
                                            int prior = ThreatFeedStore.countFeedLines(app, feed.name);
                                            // Example: with 5000 stored lines, 999 incoming gives
                                            // 4995 < 5000 and is rejected, while 1000 gives 5000,
                                            // which is not below 5000, and is accepted. A feed
                                            // with fewer than 1000 stored lines never trips the
                                            // check. The long cast keeps the product from
                                            // overflowing int.
                                            int incoming = domains.size();
                                            // Refuse an update that shrinks a large feed to under a fifth.
                                            if (prior >= 1000 && (long) incoming * 5 < prior) {
                                                status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "suspicious_shrink", started);
                                            } else {
                                                // The IOC index is saved before the domain file.
                                                // Domains are passed through L4.m_2.B with 300000.
                                                ThreatFeedStore.saveIocIndex(app, ioc);
                                                ThreatFeedStore.writeFeed(app, feed.name, L4.m_2.B(domains, 300000));
                                                status = new FeedSourceStatus(feed.name, true, response.j, domains.size(), false, null, started);
                                            }
                                        } else {
                                            status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "no entries", started);
                                        }
                                    } else {
                                        boolean isAdBlock = feed.format == BlocklistFormat.AD_BLOCK;
                                        // Ad-block feeds stop at 150000 domains and others at
                                        // 300000. The LinkedHashSet drops duplicates and keeps
                                        // first-seen order, so the cap counts distinct domains.
                                        int cap = isAdBlock ? 150000 : 300000;
                                        Set<String> domains = new LinkedHashSet<>();

                                        BufferedReader reader = new BufferedReader(new InputStreamReader(new LimitedInputStream(body.a(), 16777216L), g5.a_2.a));

                                        try {
                                            while (true) {
                                                String line = reader.readLine();
                                                if (line == null) {
                                                    break;
                                                }
                                                // Lines for which normalize returns null, and
                                                // domains that isIgnored accepts, are skipped and
                                                // don't count toward the cap.
                                                String domain = DomainParser.normalize(line);
                                                if (domain != null && !DomainParser.isIgnored(domain)) {
                                                    domains.add(domain);
                                                    if (domains.size() >= cap) {
                                                        break;
                                                    }
                                                }
                                            }
                                            // The reader goes to h4_2.a with null on success, and
                                            // with the throwable on failure before that throwable
                                            // is rethrown.
                                            h4_2.a(reader, null);
                                            if (domains.isEmpty()) {
                                                status = new FeedSourceStatus(feed.name, false, response.j, 0, false, "no domains", started);
                                            } else {
                                                // Same shrink check as the YAML path, though this
                                                // rejected status keeps the incoming count instead
                                                // of zero.
                                                int prior = ThreatFeedStore.countFeedLines(app, feed.name);
                                                int incomingCount = domains.size();
                                                if (prior >= 1000 && (long) 5 * incomingCount < prior) {
                                                    status = new FeedSourceStatus(feed.name, false, response.j, domains.size(), false, "suspicious_shrink", started);
                                                } else {
                                                    // Ad-block data is written under a fixed feed file
                                                    // name, not feed.name. It is also written to
                                                    // adblock_set.bin as a hashed set, built by
                                                    // LongSetCodec with the same 150000 limit.
                                                    if (isAdBlock) {
                                                        Context writeApp = app.getApplicationContext();
                                                        Y4.i.b(writeApp);
                                                        ThreatFeedStore.writeLinesAtomically(ThreatFeedStore.feedFile(writeApp, "hagezi_light"), domains);
                                                        HashedDomainSet adBlockSet = LongSetCodec.fromStrings(domains, 150000);
                                                        ThreatFeedStore.writeBytesAtomically(new File(writeApp.getFilesDir(), "adblock_set.bin"), adBlockSet.toBytes());
                                                    } else {
                                                        ThreatFeedStore.writeFeed(app, feed.name, domains);
                                                    }
                                                    status = new FeedSourceStatus(feed.name, true, response.j, domains.size(), false, null, started);
                                                }
                                            }
                                        } catch (Throwable th) {
                                            h4_2.a(reader, th);
                                            throw th;
                                        }
                                    }
                                }
                            }
                        }
                        h4_2.a(response, null);
                    } catch (Throwable th) {
                        h4_2.a(response, th);
                        throw th;
                    }
                } catch (Exception e) {
                    // Any Exception from this feed becomes a failed status, with code 0 and the
                    // exception's simple class name as the error, so the loop moves on to the next
                    // feed. Errors are not caught here and end the whole sync.
                    status = new FeedSourceStatus(feed.name, false, 0, 0, false, e.getClass().getSimpleName(), started);
                }
                results.add(status);
            }

            // Statuses are saved even when every feed failed, so loadStatus reflects this attempt.
            JSONArray arr = new JSONArray();
            Iterator statusIterator = results.iterator();
            while (statusIterator.hasNext()) {
                FeedSourceStatus r = (FeedSourceStatus) statusIterator.next();
                JSONObject entry = new JSONObject().put("id", r.id).put("ok", r.ok).put("code", r.httpCode).put("domains", r.domains).put("needsKey", r.needsKey);
                String error = r.error;
                if (error == null) {
                    error = "";
                }
                arr.put(entry.put("error", error).put("time", r.timeMs));
            }
            String serialized = arr.toString();
            Y4.i.d(serialized, "toString(...)");

            SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Y4.i.d(prefs, "getSharedPreferences(...)");
            prefs.edit().putString("feed_status_json", serialized).apply();

            // One successful feed is enough to rebuild and refresh; the loop returns at the first
            // ok status.
            if (!results.isEmpty()) {
                Iterator atLeastOneOk = results.iterator();
                while (atLeastOneOk.hasNext()) {
                    if (((FeedSourceStatus) atLeastOneOk.next()).ok) {
                        // Rebuild the union set from the freshly stored feeds.
                        ThreatFeedStore.rebuildUnionBlocklist(app);
                        // Failures in these two follow-up refreshes are swallowed, so they don't
                        // turn an already stored sync into a failure.
                        try {
                            VpnPrefs.refreshRemoteBundle(app);
                        } catch (Throwable e) {
                        }
                        try {
                            ThreatFeedManager.instance.updateFeeds(app);
                        } catch (Throwable e) {
                        }

                        long now = System.currentTimeMillis();
                        SharedPreferences prefs2 = app.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                        Y4.i.d(prefs2, "getSharedPreferences(...)");
                        prefs2.edit().putLong("last_feed_sync_ms", now).apply();
                        ShieldState.flush();
                        // The count is read after the rebuild, as the length of
                        // ThreatFeedStore.unionDomains.hashes.
                        return ThreatFeedStore.unionDomains.hashes.length;
                    }
                }
            }
            // Reached only when no feed returned ok; the statuses are already saved by then.
            return C3_2.a(new IllegalStateException("all feeds failed"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave syncAll, which declares none. The
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
