/*
 * Keeps the app's threat indicators on disk and in memory, and decides whether a domain is blocked
 * at DNS time. Downloaded feed text files are hashed into one union set, which is cached as a
 * binary file and rebuilt only when some feed file is newer than the cache. Fleet domains, hashes,
 * certificates and brands are saved as text or JSON and mirrored in volatile static fields; these
 * are replaced by reassignment, so readers on other threads see either the old value or the new
 * one. Until initialize has run, the fields hold only the built-in seeds or empty sets. Every
 * write goes to a temporary file, is synced and then renamed over the target.
 */
package app.filter;

import android.content.Context;

import app.renritec.task.MiscUtils;
import app.firewall.CloseableUtils;
import app.firewall.ListUtils;
import app.firewall.LongSetCodec;

import apk.scan.Brand;
import apk.scan.BrandCatalog;
import apk.scan.DomainExemptions;
import apk.scan.DomainNormalizer;
import apk.scan.HashedDomainSet;
import apk.scan.IocIndex;

import app.scan.ThreatFeedManager;

import app.ranges.IntRange;

import app.text.Charsets;
import app.text.StringExtensions;
import app.text.StringUtils;

import app.collections.CollectionDefaults;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.collections.IterableUtils;
import app.collections.Lists;
import app.collections.SetUtils;

import app.io.FileUtils;

import app.runtime.Intrinsics;

import app.math.MathUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** Storage owner for downloaded feeds and fleet indicators + the DNS-time blocklist lookup. */
public final class ThreatFeedStore {

    /**
     * Set to true only at the end of initialize, while holding the lock. It is volatile so the
     * unlocked first check sees it. If any load step throws, it stays false and the next
     * initialize call repeats every step.
     */
    public static volatile boolean initialized;
    /**
     * Needed only as the lock and receiver for initialize; every other member is static.
     */
    public static final ThreatFeedStore INSTANCE = new ThreatFeedStore();

    // Sources whose feeds are unioned into the DNS blocklist.
    public static final List<String> sourceIds = Lists.listOf(new String[]{"hagezi_tif", "phishing_army", "echap_stalkerware"});
    // Small built-in seed set so a fresh install already blocks a few domains without any download.
    public static final HashedDomainSet builtinDomains = LongSetCodec.fromStrings(Lists.listOf(new String[]{"mspy.com", "flexispy.com", "cocospy.com", "spyic.com", "whatsapp-verify.evil.test", "login-verify.invalid"}), Integer.MAX_VALUE);

    /**
     * Stays EMPTY until loadUnionBlocklist either adopts the cached set from feed_union.bin or
     * rebuilds it from the feed files.
     */
    public static volatile HashedDomainSet unionDomains = HashedDomainSet.EMPTY;
    public static volatile HashedDomainSet fleetDomains = HashedDomainSet.EMPTY;
    /**
     * initialize and saveFleet both union this seed back in, so the set always contains it,
     * whatever the stored fleet file holds.
     */
    public static volatile Set<String> fleetHashes = SetUtils.setOf("275a021bbfb6489e54d471899f7db9d1663fc695ec2fe2a2c4538aabf651fd0f"); // seed: EICAR
    public static volatile Set<String> fleetCerts = CollectionDefaults.EMPTY_SET;
    /**
     * Starts as the built-in catalog; parseBrands later returns the built-in brands not overridden
     * by id, followed by the fleet brands.
     */
    public static volatile List<Brand> fleetBrands = BrandCatalog.builtin;
    /**
     * Empty until initialize reads echap_ioc.tsv or saveIocIndex stores a new index.
     */
    public static volatile IocIndex iocIndex = IocIndex.EMPTY;

    /**
     * Shared naming rule for writers, counters and loaders: id "phishing_army" maps to
     * feed_phishing_army.txt in the app's files directory.
     */
    public static File feedFile(Context c, String id) { return new File(c.getFilesDir(), MiscUtils.concat("feed_", id, ".txt")); }

    /** Line count of a feed file without materializing it. */
    public static int countFeedLines(Context ctx, String sourceId) {
        // Counts raw lines, blank ones included, whereas readLines drops blanks, so this count can
        // exceed the number of entries loaded. A read error returns 0, the same as a missing file.
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Context app = ctx.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(app, "getApplicationContext(...)");
        File f = feedFile(app, sourceId);
        if (!f.exists()) return 0;
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), Charsets.UTF_8), 8192);
            int n = 0;
            try {
                while (r.readLine() != null) n++;
            } catch (Throwable t) {
                // Closes the reader with the in-flight error attached as suppressed, then rethrows
                // it to the outer catch, which turns it into 0.
                CloseableUtils.closeFinally(r, t);
                throw t;
            }
            r.close();
            return n;
        } catch (Exception ignored) { return 0; }
    }

    /** DNS-time verdict: the built-in seeds, the feed union and the fleet domains, then the heavy filter. */
    public static boolean isBlocked(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Locale locale = Locale.ROOT;
        // Root-locale lowercasing keeps locale rules such as the Turkish dotless i from changing
        // names. Trimming dots lets a fully qualified name with a trailing root dot match the
        // stored form.
        String d = StringUtils.trimChar(domain.toLowerCase(locale), '.');
        // A hit in the seed, feed-union or fleet set blocks at once, before the enabled flag or
        // any allow list is checked, so allowedDomains cannot unblock these names.
        if (builtinDomains.containsDomain(d) || unionDomains.containsDomain(d) || fleetDomains.containsDomain(d)) return true;
        // Heavy filter: skipped when disabled, for exempt names and for names under an allowed domain.
        ThreatFeedManager manager = ThreatFeedManager.INSTANCE;
        if (!ThreatFeedManager.hasBlocklist) return false;
        String n = StringUtils.trimChar(d.toLowerCase(locale), '.');
        // An empty name, or a name matched by DomainExemptions, is never blocked by the heavy
        // filter.
        if (n.length() == 0 || DomainExemptions.matches(n)) return false;
        if (!ThreatFeedManager.userAllow.isEmpty()) {
            String s = n;
            // Walks the name and each parent suffix: "a.b.c" checks "a.b.c", then "b.c", then "c".
            // The loop stops when no dot is left, and any match in allowedDomains returns false.
            while (true) {
                if (ThreatFeedManager.userAllow.contains(s)) return false;
                int dot = StringUtils.indexOf(s, '.', 0, 6);
                if (dot < 0) break;
                s = s.substring(dot + 1);
            }
        }
        // The heavy filter blocks a name only when allowFilter does not also contain it.
        return ThreatFeedManager.blocklist.containsDomain(n) && !ThreatFeedManager.allowlist.containsDomain(n);
    }

    /**
     * Accepts exactly 64 lowercase hex characters. ':' follows '9' and 'g' follows 'f', so the
     * ranges are 0-9 and a-f; uppercase digests are rejected.
     */
    public static boolean isSha256Hex(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() != 64) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!((c >= '0' && c < ':') || (c >= 'a' && c < 'g'))) return false;
        }
        return true;
    }

    /**
     * Only the file adblock_set.bin is refreshed here; no field of this class changes. Nothing
     * happens without a hagezi_light feed.
     */
    public static void loadLightBlocklist(Context ctx) {
        File light = feedFile(ctx, "hagezi_light");
        if (!light.exists()) return;
        File bloomFile = new File(ctx.getFilesDir(), "adblock_set.bin");
        // The cache counts as current when its modification time is at least the feed's. A decode
        // exception or a null result falls through to a rebuild.
        if (bloomFile.exists() && bloomFile.lastModified() >= light.lastModified()) {
            try { if (LongSetCodec.readLongSet(FileUtils.readBytes(bloomFile)) != null) return; }
            catch (Exception ignored) { }
        }
        HashedDomainSet bloom = LongSetCodec.fromStrings(readLines(light), 150000);
        writeBytesAtomically(bloomFile, bloom.toBytes());
    }

    /**
     * Takes the newest modification time over all sources, counting missing files as 0. For feeds
     * at 100, missing and 250, newest is 250, so a cache stamped 200 is stale and gets rebuilt.
     */
    public static void loadUnionBlocklist(Context ctx) {
        File bloomFile = new File(ctx.getFilesDir(), "feed_union.bin");
        long newest;
        Iterator<String> it = sourceIds.iterator();
        // The first source seeds the maximum, so an empty source list would throw here.
        if (!it.hasNext()) throw new NoSuchElementException();
        File f0 = feedFile(ctx, it.next());
        newest = f0.exists() ? f0.lastModified() : 0L;
        while (it.hasNext()) {
            File f = feedFile(ctx, it.next());
            long t = f.exists() ? f.lastModified() : 0L;
            if (newest < t) newest = t;
        }
        if (bloomFile.exists() && bloomFile.lastModified() >= newest) {
            // A decodable cache is published straight to unionDomains, skipping the rebuild.
            try { HashedDomainSet b = LongSetCodec.readLongSet(FileUtils.readBytes(bloomFile)); if (b != null) { unionDomains = b; return; } }
            catch (Exception ignored) { }
        }
        rebuildUnionBlocklist(ctx);
    }

    /**
     * Each source is read in full; a missing or unreadable file contributes an empty set. The
     * merged set is published before it is written, so the in-memory set updates even when the
     * write fails, because write errors are swallowed.
     */
    public static void rebuildUnionBlocklist(Context ctx) {
        Context app = ctx.getApplicationContext();
        List<HashedDomainSet> bs = new ArrayList<>(sourceIds.size());
        for (String id : sourceIds) bs.add(LongSetCodec.fromStrings(readLines(feedFile(app, id)), 300000));
        HashedDomainSet union = LongSetCodec.mergeLongSets(300000, bs);
        unionDomains = union;
        writeBytesAtomically(new File(app.getFilesDir(), "feed_union.bin"), union.toBytes());
    }

    /**
     * Writes only the text file; the union set changes only after rebuildUnionBlocklist, or when a
     * later loadUnionBlocklist sees the newer timestamp.
     */
    public static void writeFeed(Context ctx, String sourceId, Collection<String> lines) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        writeLinesAtomically(feedFile(ctx.getApplicationContext(), sourceId), lines);
    }

    /** Persist fleet feeds to disk + refresh the in-memory sets and brands. */
    public static void saveFleet(Context ctx, Collection<String> domains, Collection<String> hashes, Collection<String> certs, JSONArray brands) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Context app = ctx.getApplicationContext();
        // Files are written first, then the fields are set from the arguments, not re-read from
        // disk.
        writeLinesAtomically(new File(app.getFilesDir(), "fleet_domains.txt"), domains);
        writeLinesAtomically(new File(app.getFilesDir(), "fleet_hashes.txt"), hashes);
        writeLinesAtomically(new File(app.getFilesDir(), "fleet_certs.txt"), certs);
        File brandsFile = new File(app.getFilesDir(), "fleet_brands.json");
        // A null brands array deletes the file, so the next startup falls back to the built-in
        // catalog alone.
        if (brands != null) writeLinesAtomically(brandsFile, ListUtils.singletonListOf(brands.toString()));
        else brandsFile.delete();
        fleetDomains = LongSetCodec.fromStrings(domains, 200000);
        fleetHashes = SetUtils.union(SetUtils.setOf("275a021bbfb6489e54d471899f7db9d1663fc695ec2fe2a2c4538aabf651fd0f"), hashes);
        fleetCerts = CollectionUtils.toSet(certs);
        // Re-parsing through the JSON string applies the same filtering and merging as startup.
        fleetBrands = parseBrands(brands != null ? brands.toString() : null);
    }

    /** Persist the IOC index to disk + refresh the in-memory reference. */
    public static void saveIocIndex(Context ctx, IocIndex index) {
        // Line format: a header "#families<TAB>n", then "p<TAB>key<TAB>value" and
        // "c<TAB>key<TAB>value". Tabs in values become spaces so each line keeps three fields;
        // keys are written unchanged. The capacity adds 1 for the header.
        List<String> lines = new ArrayList<>(index.pMap.size() + index.cMap.size() + 1);
        lines.add("#families\t" + index.familyCount);
        for (Map.Entry<String, String> e : index.pMap.entrySet()) lines.add("p\t" + e.getKey() + "\t" + StringExtensions.replaceChar(e.getValue(), '\t', ' '));
        for (Map.Entry<String, String> e : index.cMap.entrySet()) lines.add("c\t" + e.getKey() + "\t" + StringExtensions.replaceChar(e.getValue(), '\t', ' '));
        writeLinesAtomically(new File(ctx.getApplicationContext().getFilesDir(), "echap_ioc.tsv"), lines);
        // The third constructor argument is an empty set both here and in loadIocIndex, so it is
        // never persisted.
        iocIndex = new IocIndex(index.pMap, index.cMap, CollectionDefaults.EMPTY_SET, index.familyCount);
    }

    /**
     * Reads the format written by saveIocIndex. Unknown or short lines are skipped, a non-numeric
     * count gives 0, and a repeated key keeps the later line. A missing file yields empty maps and
     * 0 families.
     */
    public static IocIndex loadIocIndex(File f) {
        Map<String, String> p = new HashMap<>(), c = new HashMap<>();
        int families = 0;
        for (String line : readLines(f)) {
            List<String> sp = StringUtils.split(line, new char[]{'\t'});
            if (sp.size() == 2 && Intrinsics.areEqual(sp.get(0), "#families")) { Integer n = StringExtensions.toIntOrNull(sp.get(1)); families = n != null ? n : 0; }
            else if (sp.size() >= 3 && Intrinsics.areEqual(sp.get(0), "p")) p.put(sp.get(1), sp.get(2));
            else if (sp.size() >= 3 && Intrinsics.areEqual(sp.get(0), "c")) c.put(sp.get(1), sp.get(2));
        }
        return new IocIndex(p, c, CollectionDefaults.EMPTY_SET, families);
    }

    /** One trimmed, non-empty entry per line; empty when the file is missing or unreadable. */
    public static List<String> readLines(File f) {
        if (!f.exists()) return EmptyLists.EMPTY;
        try {
            List<String> out = new ArrayList<>();
            BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), Charsets.UTF_8));
            try {
                String line;
                while ((line = r.readLine()) != null) {
                    String d = StringUtils.trim(line).toString();
                    // Blank lines are dropped; duplicates and their order are kept.
                    if (d.length() > 0) out.add(d);
                }
            } catch (Throwable t) {
                CloseableUtils.closeFinally(r, t);
                throw t;
            }
            r.close();
            return out;
        } catch (Exception ignored) { return EmptyLists.EMPTY; }
    }

    public static void writeLinesAtomically(File dst, Collection<String> lines) {
        // The temp file sits beside the target as "<name>.tmp", so the rename stays in the same
        // directory.
        File tmp = new File(dst.getParentFile(), MiscUtils.append(dst.getName(), ".tmp"));
        try {
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                OutputStreamWriter w = new OutputStreamWriter(fos, Charsets.UTF_8);
                BufferedWriter bw = new BufferedWriter(w, 8192);
                for (String s : lines) { bw.write(s); bw.newLine(); }
                bw.flush();
                // Flushing and syncing the descriptor before the rename means the rename never
                // exposes a partly written file.
                fos.getFD().sync();
            }
            // If the rename fails, the target is deleted and the rename is retried. Any exception
            // deletes the temp file and is swallowed, so callers are never told that a write
            // failed.
            if (!tmp.renameTo(dst)) { dst.delete(); tmp.renameTo(dst); }
        } catch (Exception e) { tmp.delete(); }
    }

    /** Write raw bytes (the compact set encoding) to {@code dst} atomically, like {@link #writeLinesAtomically}. */
    public static void writeBytesAtomically(File dst, byte[] data) {
        File tmp = new File(dst.getParentFile(), MiscUtils.append(dst.getName(), ".tmp"));
        try {
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(data);
                fos.flush();
                fos.getFD().sync();
            }
            if (!tmp.renameTo(dst)) { dst.delete(); tmp.renameTo(dst); }
        } catch (Exception e) { tmp.delete(); }
    }

    /**
     * Null, blank or unparsable JSON yields the built-in catalog only. An exception part-way
     * discards every fleet brand, because tmp is assigned only after the loop finishes.
     */
    public static List<Brand> parseBrands(String json) {
        Iterable<Brand> fleet = EmptyLists.EMPTY;
        if (json != null && !StringUtils.isBlank(json)) {
            try {
                JSONArray array = new JSONArray(json);
                ArrayList<Brand> tmp = new ArrayList<>();
                for (int i : MathUtils.range(0, array.length())) {
                    JSONObject o = array.optJSONObject(i);
                    Brand b = null;
                    if (o != null) {
                        List<String> official = readLowercaseArray(o, "official");
                        ArrayList<String> off = new ArrayList<>();
                        // Official domains go through DomainNormalizer, and entries it rejects
                        // with null are dropped.
                        for (String s : official) { String d = DomainNormalizer.normalize(s); if (d != null) off.add(d); }
                        List<String> toks = readLowercaseArray(o, "tokens");
                        List<String> tok = new ArrayList<>();
                        // Tokens shorter than three characters are discarded.
                        for (Object obj : toks) if (((String) obj).length() >= 3) tok.add((String) obj);
                        // A brand is kept only when it has at least one official domain and either
                        // a token or an arabic entry.
                        if (!off.isEmpty() && (!tok.isEmpty() || !readLowercaseArray(o, "arabic").isEmpty())) {
                            // optString gives "" for a missing key, so the fallbacks apply. An
                            // element at index 2 with no id and no tokens, kept for its arabic
                            // entry, gets id "brand2".
                            String id = o.optString("id"); if (StringUtils.isBlank(id)) id = (String) CollectionUtils.firstOrNull(tok); if (id == null) id = "brand" + i;
                            String name = o.optString("name"); if (StringUtils.isBlank(name)) name = (String) CollectionUtils.firstOrNull(tok); if (name == null) name = "";
                            List<String> arab = readLowercaseArray(o, "arabic");
                            ArrayList<String> arab2 = new ArrayList<>(IterableUtils.iterableSize(arab));
                            // Spaces and hyphens are stripped from arabic entries.
                            for (String ar : arab) arab2.add(StringExtensions.replace(StringExtensions.replace(ar, " ", ""), "-", ""));
                            b = new Brand(id, name, tok, arab2, off);
                        }
                    }
                    if (b != null) tmp.add(b);
                }
                fleet = tmp;
            } catch (Exception ignored) { }
        }
        ArrayList<String> fleetIds = new ArrayList<>(IterableUtils.iterableSize(fleet));
        for (Brand b : fleet) fleetIds.add(b.id);
        Set<String> ids = CollectionUtils.toSet(fleetIds);
        Iterable<Brand> vb = BrandCatalog.builtin;
        ArrayList<Brand> base = new ArrayList<>();
        // Built-in brands whose id also appears among fleet brands are left out, so fleet entries
        // replace them by id.
        for (Object obj : vb) if (!ids.contains(((Brand) obj).id)) base.add((Brand) obj);
        return CollectionUtils.plus(base, fleet);
    }

    /** Trimmed, lower-cased, non-empty strings of a JSON array field; empty when the field is absent. */
    public static final List<String> readLowercaseArray(JSONObject o, String key) {
        JSONArray array = o.optJSONArray(key);
        if (array == null) return EmptyLists.EMPTY;
        IntRange range = MathUtils.range(0, array.length());
        ArrayList<String> all = new ArrayList<>(IterableUtils.iterableSize(range));
        for (int i : range) {
            String v = array.optString(i);
            // Entries that are blank after trimming are dropped later, so ["  ", "X"] yields
            // ["x"].
            all.add(StringUtils.trim(v).toString().toLowerCase(Locale.ROOT));
        }
        ArrayList<String> out = new ArrayList<>();
        for (String v : all) if (v.length() > 0) out.add(v);
        return out;
    }

    /**
     * Double-checked locking: the volatile flag skips the lock once loading is done. Steps run in
     * order: union set, light set file, IOC index, fleet domains, hashes, certificates, then
     * brands.
     */
    public final void initialize(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (initialized) return;
        synchronized (this) {
            if (initialized) return;
            Context app = ctx.getApplicationContext();
            Intrinsics.checkNotNull(app);
            loadUnionBlocklist(app);
            loadLightBlocklist(app);
            iocIndex = loadIocIndex(new File(app.getFilesDir(), "echap_ioc.tsv"));
            fleetDomains = LongSetCodec.fromStrings(readLines(new File(app.getFilesDir(), "fleet_domains.txt")), 200000);
            Set<String> eicar = SetUtils.setOf("275a021bbfb6489e54d471899f7db9d1663fc695ec2fe2a2c4538aabf651fd0f");
            Iterable<String> hstored = readLines(new File(app.getFilesDir(), "fleet_hashes.txt"));
            ArrayList<String> hashesValidated = new ArrayList<>();
            // Stored hashes and certificates are kept only if isSha256Hex accepts them; the seed
            // hash is then unioned back in.
            for (Object obj : hstored) if (isSha256Hex((String) obj)) hashesValidated.add((String) obj);
            fleetHashes = SetUtils.union(eicar, hashesValidated);
            Iterable<String> cstored = readLines(new File(app.getFilesDir(), "fleet_certs.txt"));
            ArrayList<String> certsValidated = new ArrayList<>();
            for (Object obj : cstored) if (isSha256Hex((String) obj)) certsValidated.add((String) obj);
            fleetCerts = CollectionUtils.toSet(certsValidated);
            File brandsFile = new File(app.getFilesDir(), "fleet_brands.json");
            if (!brandsFile.exists()) brandsFile = null;
            fleetBrands = parseBrands(brandsFile != null ? FileUtils.readText(brandsFile) : null);
            initialized = true;
        }
    }
}
