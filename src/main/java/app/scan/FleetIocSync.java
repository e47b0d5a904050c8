/*
 * Downloads a signed indicator bundle from the configured fleet server and stores it through
 * ThreatFeedStore. syncFleetIoc gets the URL from getBaseUrl, sends an authenticated request
 * through a pinned client and caps the body at 4 MiB. verifySignature then checks the signature
 * header against the raw bytes before the JSON is parsed. The bundle is checked for replay by
 * issued_at, and its domains, hashes and certificate digests are filtered, capped and saved.
 * Success returns the number of accepted entries; every failure becomes a ReportException with a
 * RemoteBundleError, passed to A3.C3_2.a.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.firewall.PinnedClientFactory;
import apk.scan.ApkScanner;
import apk.scan.DomainNormalizer;
import apk.scan.ReservedDomains;
import apk.scan.SignatureVerifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FleetIocSync {

    public static final q5.p_2 JSON_MEDIA_TYPE = z3.U5.a("application/json");

    public static String getBaseUrl(Context context) throws ReportException {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        String url = prefs.getString("fleet_base_url", "");
        String stripped = g5.h_2.K(url == null ? "" : url).toString();
        String trimmed = g5.h_2.M(stripped, '/');
        if (trimmed.length() == 0) {
            throw new ReportException(RemoteBundleError.NOT_CONFIGURED, "");
        }
        if (!g5.o_2.k(trimmed, "https://", false)) {
            throw new ReportException(RemoteBundleError.NOT_HTTPS, "");
        }
        return trimmed;
    }

    /**
     * Only g5.h_2.x is applied to the raw value and the scheme is not checked, so this can return
     * true where getBaseUrl would throw NOT_HTTPS.
     */
    public static boolean isBaseUrlConfigured(Context context) {
        SharedPreferences prefs = MiscUtils.prefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)");
        String url = prefs.getString("fleet_base_url", "");
        if (url == null) url = "";
        return !g5.h_2.x(url);
    }

    public static Serializable syncFleetIoc(Context ctx) {
        try {
            Context appCtx = ctx.getApplicationContext();

            ThreatFeedStore store = ThreatFeedStore.INSTANCE;
            store.initialize(appCtx);

            C.e_2 builder = new C.e_2(8);
            String baseUrl = getBaseUrl(appCtx);
            builder.K(baseUrl.concat("/api/v1/ioc"));
            builder.p();
            String auth = SettingsStore.cacheInstance.readSecureString(appCtx, "fleet_token");
            // The Authorization header is sent only when a fleet token is stored; the device id
            // header is always sent.
            if (auth != null) {
                builder.x("Authorization", "Bearer ".concat(auth));
            }
            builder.x("X-RenriTec-Device", SettingsStore.instance.getOrCreateDeviceId(appCtx));
            t.S_2 req = builder.h();
            q5.r_2 pinnedClient = PinnedClientFactory.createPinnedClient(appCtx);
            u5.i httpCall = new u5.i(pinnedClient, req);
            q5.u_2 resp = httpCall.e();
            Integer total;
            try {
                // A failed response throws HTTP_ERROR carrying String.valueOf(resp.j).
                if (!resp.d()) {
                    throw new ReportException(RemoteBundleError.HTTP_ERROR, String.valueOf(resp.j));
                }
                q5.v_2 body = resp.m;
                byte[] bundle = null;
                // Two size checks are made: body.d() must be at most 4194304 (4 MiB) before
                // reading, and so must the bytes actually read. If 4194305 bytes come back, bundle
                // stays null and TOO_LARGE is thrown; a null body also ends as TOO_LARGE.
                if (body != null && body.d() <= 4194304) {
                    InputStream stream = body.a();
                    byte[] buf;
                    try {
                        // read one byte past the 4 MiB cap to detect oversized bodies
                        buf = ApkScanner.readUpTo(stream, 4194305);
                    } catch (Throwable error) {
                        // On a read error the stream and the error go to A3.h4_2.a, and the error
                        // is rethrown.
                        A3.h4_2.a(stream, error);
                        throw error;
                    }
                    stream.close();
                    if (buf.length <= 4194304) {
                        bundle = buf;
                    }
                }
                if (bundle == null) {
                    throw new ReportException(RemoteBundleError.TOO_LARGE, "");
                }
                // The signature is checked over the exact bytes before parsing, so a bundle that
                // fails the check never reaches the JSON parser. A missing header fails inside
                // verifySignature.
                String sigB64 = q5.u_2.a("X-RenriTec-Signature", resp);
                verifySignature(appCtx, sigB64, bundle);
                JSONObject json;
                try {
                    Charset utf8 = g5.a_2.a;
                    json = new JSONObject(new String(bundle, utf8));
                } catch (Exception e) {
                    throw new ReportException(RemoteBundleError.BAD_JSON, "");
                }
                long issuedAt = json.optLong("issued_at", 0L);
                if (issuedAt < 0L) {
                    issuedAt = 0L;
                }
                if (issuedAt > 0L) {
                    SharedPreferences prefsRead = SettingsStore.getPrefs(appCtx);
                    long issuedAtLastSeen = prefsRead.getLong("last_fleet_issued_at", 0L);
                    // An equal timestamp is allowed. Example: with 500 stored, issued_at 500 is
                    // accepted and 499 throws REPLAYED.
                    if (issuedAt < issuedAtLastSeen) {
                        throw new ReportException(RemoteBundleError.REPLAYED, "");
                    }
                } else {
                    // A bundle with no issued_at is accepted only while no dated bundle has been
                    // stored; once last_fleet_issued_at is positive, issued_at 0 is rejected.
                    SharedPreferences prefsRead = SettingsStore.getPrefs(appCtx);
                    long lastSeen = prefsRead.getLong("last_fleet_issued_at", 0L);
                    if (lastSeen > 0L) {
                        throw new ReportException(RemoteBundleError.REPLAYED, "");
                    }
                }

                Set<String> domains = new LinkedHashSet<>();
                JSONArray domArr = json.optJSONArray("domains");
                if (domArr != null) {
                    int len = domArr.length();
                    int i = 0;
                    // The domain cap counts stored distinct entries: the loop stops at 200000 kept
                    // domains, and invalid, reserved or duplicate entries don't count toward it.
                    while (i < len) {
                        int size = domains.size();
                        if (size >= 200000) break;
                        String raw = domArr.optString(i);
                        String normalized = DomainNormalizer.normalize(raw);
                        if (normalized != null && !ReservedDomains.isReserved(normalized)) {
                            domains.add(normalized);
                        }
                        i++;
                    }
                }

                Set<String> hashes = new LinkedHashSet<>();
                JSONArray hashArr = json.optJSONArray("hashes");
                if (hashArr != null) {
                    int len = hashArr.length();
                    // The hash cap counts input positions: only the first 200000 array entries are
                    // examined, however many of them pass isSha256Hex.
                    int max = Math.min(len, 200000);
                    int i = 0;
                    while (i < max) {
                        String raw = hashArr.optString(i);
                        String trimmed = g5.h_2.K(raw).toString();
                        String hash = trimmed.toLowerCase(Locale.ROOT);
                        if (ThreatFeedStore.isSha256Hex(hash)) {
                            hashes.add(hash);
                        }
                        i++;
                    }
                }

                Set<String> certs = new LinkedHashSet<>();
                JSONArray certArr = json.optJSONArray("certs");
                if (certArr != null) {
                    int len = certArr.length();
                    // Only the first 50000 cert entries are examined. Each is lowercased and
                    // passed through g5.o_2.i with ":" and "" before the same SHA-256 hex check.
                    int max = Math.min(len, 50000);
                    int i = 0;
                    while (i < max) {
                        String raw = certArr.optString(i);
                        String trimmed = g5.h_2.K(raw).toString();
                        String lower = trimmed.toLowerCase(Locale.ROOT);
                        String hex = g5.o_2.i(lower, ":", "");
                        if (ThreatFeedStore.isSha256Hex(hex)) {
                            certs.add(hex);
                        }
                        i++;
                    }
                }

                // The brands array is passed on as is, without filtering or a cap.
                JSONArray tokArr = json.optJSONArray("brands");
                ThreatFeedStore.saveFleet(appCtx, domains, hashes, certs, tokArr);

                // The timestamps are written only after saveFleet returns, so a failed save
                // doesn't move the replay marker. issued_at is stored only when positive.
                if (issuedAt > 0L) {
                    SharedPreferences prefsWrite = appCtx.getApplicationContext()
                            .getSharedPreferences("renritec_prefs", 0);
                    prefsWrite.edit().putLong("last_fleet_issued_at", issuedAt).apply();
                }
                long now = System.currentTimeMillis();
                SharedPreferences prefsWrite = appCtx.getApplicationContext()
                        .getSharedPreferences("renritec_prefs", 0);
                prefsWrite.edit().putLong("last_fleet_sync_ms", now).apply();

                ShieldState.requestFlush();
                // Example: 10 domains, 3 hashes and 2 certs give 15; brands are not counted.
                total = domains.size() + hashes.size() + certs.size();
            } catch (Throwable error) {
                // Any throwable is passed to A3.h4_2.a with the response and then rethrown to the
                // outer handlers.
                A3.h4_2.a(resp, error);
                throw error;
            }
            resp.close();
            return total;
        } catch (ReportException e) {
            return A3.C3_2.a(e);
        } catch (Exception e) {
            return A3.C3_2.a(new ReportException(RemoteBundleError.NETWORK, e.getClass().getSimpleName()));
        }
    }

    /**
     * The checks run in this order: SIGNATURE_REQUIRED when g5.h_2.x holds for the
     * fleet_ed25519_pubkey_b64 key; BAD_SIGNATURE "key" if it won't decode; "missing" with no
     * header; "format" if the header won't decode; and "" when SignatureVerifier.verify returns
     * false.
     */
    public static void verifySignature(Context ctx, String header, byte[] body) throws ReportException {
        String b64 = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0)
                .getString("fleet_ed25519_pubkey_b64", "");
        if (b64 == null) b64 = "";
        if (g5.h_2.x(b64)) {
            throw new ReportException(RemoteBundleError.SIGNATURE_REQUIRED, "");
        }
        byte[] pub;
        try {
            pub = Base64.decode(b64, 0);
        } catch (Exception e) {
            throw new ReportException(RemoteBundleError.BAD_SIGNATURE, "key");
        }
        byte[] sig;
        try {
            if (header == null) {
                throw new ReportException(RemoteBundleError.BAD_SIGNATURE, "missing");
            }
            sig = Base64.decode(header, 0);
        } catch (ReportException e) {
            throw e;
        } catch (Exception e) {
            throw new ReportException(RemoteBundleError.BAD_SIGNATURE, "format");
        }
        boolean ok = SignatureVerifier.verify(pub, body, sig);
        if (!ok) {
            throw new ReportException(RemoteBundleError.BAD_SIGNATURE, "");
        }
    }

}
