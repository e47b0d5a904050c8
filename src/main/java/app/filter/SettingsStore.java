/*
 * Keeps the app's settings in one private SharedPreferences file and encrypts single secrets into
 * a second file with an AES-GCM key held in the Android keystore. It also scores text and
 * permission lists with linear models loaded from assets on first use. Setting readers fall back
 * to fixed defaults when a stored value is missing or unrecognised, and firewall rules are saved
 * as encoded strings in a string set. Both models sit in static volatile fields shared by every
 * instance, and a failed load is remembered so later calls skip scoring.
 */
package app.filter;

import app.firewall.CloseableUtils;
import app.firewall.ModelLoader;

import apk.scan.AppFirewallRule;
import apk.scan.FirewallMode;
import apk.scan.ScamPatterns;
import apk.scan.ScamSignal;
import apk.scan.ScamVerdict;
import apk.scan.ScanStats;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SettingsStore {
    /**
     * Four separate instances exist; synchronized methods such as getOrCreateDeviceId and
     * getKeystoreKey lock only the instance they are called on, while the model fields are static
     * and shared by all.
     */
    public static final SettingsStore instance = new SettingsStore();
    /**
     * Read without a lock on the fast path of classifyScamText; volatile makes a model published
     * under the lock visible to other threads.
     */
    public static volatile ScanStats scamModel;
    public static volatile boolean scamModelFailed;
    /**
     * Set after the first APK model load attempt whether or not it succeeded, so a null apkModel
     * with this flag set makes classifyApk always return false.
     */
    public static volatile boolean apkModelLoaded;
    public static volatile ScanStats apkModel;
    public static final SettingsStore apkInstance = new SettingsStore();
    public static final SettingsStore scamInstance = new SettingsStore();
    public static final SettingsStore cacheInstance = new SettingsStore();

    /**
     * The application context makes every caller reach the same preferences file whatever Context
     * it passes; mode 0 is MODE_PRIVATE.
     */
    public static SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Reuses the stored ID when one exists and g5.h_2.x is false for it; otherwise stores and
     * returns a new random UUID. The lock stops two threads on this instance from each creating a
     * different ID.
     */
    public final synchronized String getOrCreateDeviceId(Context ctx) {
        SharedPreferences prefs;
        String string;
        Y4.i.e(ctx, "ctx");
        prefs = getPrefs(ctx);
        string = prefs.getString("device_id", null);
        if (string != null && !g5.h_2.x(string)) {
            return string;
        }
        String string3 = UUID.randomUUID().toString();
        Y4.i.d(string3, "toString(...)");
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a later call in this process sees the new ID.
        prefs.edit().putString("device_id", string3).apply();
        return string3;
    }

    /**
     * Returns null when no model is available; otherwise hashes word, word-pair and character-gram
     * features to model indices, sums their weights, turns the sum into a probability and pairs it
     * with the keyword signals found by ScamPatterns.
     */
    public final ScamVerdict classifyScamText(Context ctx, String text) {
        List features;
        Y4.i.e(ctx, "ctx");
        Y4.i.e(text, "text");
        ScanStats scanStats = scamModel;
        if (scanStats == null) {
            if (scamModelFailed) {
                scanStats = null;
            } else {
                synchronized (this) {
                    ScanStats scanStats2 = scamModel;
                    // Checked again under the lock because another thread on this instance may
                    // have loaded the model while this one waited.
                    if (scanStats2 == null) {
                        Exception exc = null;
                        try {
                            InputStream open = ctx.getApplicationContext().getAssets().open("scam_model_v1.txt");
                            try {
                                Y4.i.b(open);
                                scanStats2 = ModelLoader.loadModel(open);
                            } catch (Throwable th) {
                                // Closes the asset stream with the failure attached and rethrows,
                                // so the outer catch records the load as failed.
                                CloseableUtils.closeFinally(open, th);
                                throw th;
                            }
                            open.close();
                        } catch (Exception e) {
                            exc = e;
                            scanStats2 = null;
                        }
                        // Only success publishes the model; a failure sets the flag instead, so
                        // the asset is not read again.
                        if (exc != null) {
                            scamModelFailed = true;
                        } else {
                            scamModel = scanStats2;
                        }
                        scanStats = scanStats2;
                    } else {
                        scanStats = scanStats2;
                    }
                }
            }
        }
        ScanStats scanStats3 = scanStats;
        ScamVerdict scamVerdict = null;
        if (scanStats3 != null) {
            String normalized = ScamPatterns.normalize(text);
            HashSet hashSet = new HashSet();
            String normalized2 = ScamPatterns.normalize(text);
            Y4.i.e(normalized2, "normalized");
            if (normalized2.length() == 0) {
                features = L4.w_2.g;
            } else {
                List words = g5.h_2.D(normalized2, new char[]{});
                ArrayList arrayList = new ArrayList(words.size() * 12);
                Iterator it = words.iterator();
                while (it.hasNext()) {
                    arrayList.add(((String) it.next()) + "");
                }
                // Adjacent word pairs joined by a space: words [free, prize, now] add "free prize"
                // and "prize now", while a single word adds none because size is 0.
                int size = words.size() - 1;
                for (int i = 0; i < size; i++) {
                    arrayList.add(words.get(i) + " " + words.get(i + 1));
                }
                // Character 3- and 4-grams of each space-padded word
                Iterator it2 = words.iterator();
                while (it2.hasNext()) {
                    // For the word "win", padded is " win " (5 chars), giving 3-grams " wi",
                    // "win", "in " and 4-grams " win", "win "; length is the last start offset, so
                    // the inner loop runs from 0 to length inclusive.
                    String padded = " " + ((String) it2.next()) + " ";
                    for (int i2 = 3; i2 < 5; i2++) {
                        // Skips a gram size longer than the padded word so substring never runs
                        // past its end; an empty word pads to two characters and yields no grams.
                        if (padded.length() >= i2) {
                            int length = padded.length() - i2;
                            if (length >= 0) {
                                int i3 = 0;
                                while (true) {
                                    String substring = padded.substring(i3, i3 + i2);
                                    Y4.i.d(substring, "substring(...)");
                                    arrayList.add("".concat(substring));
                                    if (i3 == length) {
                                        break;
                                    }
                                    i3++;
                                }
                            }
                        }
                    }
                }
                features = arrayList;
            }
            // Indices are collected in a set, so a feature repeated in the text, or two features
            // sharing an index, add that index's weight only once.
            Iterator it3 = features.iterator();
            while (it3.hasNext()) {
                hashSet.add(Integer.valueOf(ScamPatterns.featureIndex(scanStats3.entryCount, (String) it3.next())));
            }
            Iterator it4 = hashSet.iterator();
            Y4.i.d(it4, "iterator(...)");
            // meanEntropy is the starting score and entropyHistogram maps an index to its weight;
            // an index with no entry adds 0.
            double score = scanStats3.meanEntropy;
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                Object next = it4.next();
                Y4.i.d(next, "next(...)");
                Integer num = Integer.valueOf(((Number) next).intValue());
                Double weight = (Double) scanStats3.entropyHistogram.get(num);
                score += weight != null ? weight.doubleValue() : 0.0d;
            }
            // Logistic function: a score of 0 gives 0.5, a score of 2 gives 1/(e^-2 + 1), about
            // 0.88, and large negative scores approach 0.
            double probability = 1.0d / (Math.exp(-score) + 1.0d);
            Y4.i.e(normalized, "normalized");
            HashSet hashSet2 = new HashSet();
            // Signals do not depend on the score; OTP_REQUEST and ACCOUNT_THREAT need two patterns
            // matching together, the others one.
            if (ScamPatterns.otpPattern.a(normalized) && ScamPatterns.sendPattern.a(normalized)) {
                hashSet2.add(ScamSignal.OTP_REQUEST);
            }
            if (ScamPatterns.prizePattern.a(normalized)) {
                hashSet2.add(ScamSignal.PRIZE);
            }
            if (ScamPatterns.accountPattern.a(normalized) && ScamPatterns.suspensionPattern.a(normalized)) {
                hashSet2.add(ScamSignal.ACCOUNT_THREAT);
            }
            if (ScamPatterns.transferPattern.a(normalized)) {
                hashSet2.add(ScamSignal.MONEY_REQUEST);
            }
            if (ScamPatterns.urgencyPattern.a(normalized)) {
                hashSet2.add(ScamSignal.URGENCY);
            }
            if (g5.h_2.o(normalized, "", false)) {
                hashSet2.add(ScamSignal.LINK);
            }
            if (ScamPatterns.brandPattern.a(normalized)) {
                hashSet2.add(ScamSignal.BRAND_MENTION);
            }
            // The verdict also carries maxEntropy, the same value classifyApk compares its
            // probability against.
            scamVerdict = new ScamVerdict(probability, hashSet2, scanStats3.maxEntropy);
        }
        return scamVerdict;
    }

    /**
     * Linear search for the theme whose key equals the stored string; a missing preference (null)
     * matches none and, like an unknown key, yields DARK.
     */
    public static AppTheme getAppThemeMode(Context ctx) {
        Object obj;
        Y4.i.e(ctx, "ctx");
        String string = getPrefs(ctx).getString("app_theme_mode", null);
        AppTheme.Companion.getClass();
        Iterator it = AppTheme.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AppTheme) obj).key.equals(string)) {
                break;
            }
        }
        AppTheme appTheme2 = (AppTheme) obj;
        return appTheme2 == null ? AppTheme.DARK : appTheme2;
    }

    /**
     * Same lookup as getAppThemeMode over DnsServer entries, with CLOUDFLARE as the fallback.
     */
    public static DnsServer getDohProvider(Context ctx) {
        Object obj;
        Y4.i.e(ctx, "ctx");
        String string = getPrefs(ctx).getString("doh_provider", null);
        DnsServer.Companion.getClass();
        Iterator it = DnsServer.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DnsServer) obj).key.equals(string)) {
                break;
            }
        }
        DnsServer dnsServer2 = (DnsServer) obj;
        return dnsServer2 == null ? DnsServer.CLOUDFLARE : dnsServer2;
    }

    public static FirewallMode getFirewallMode(Context ctx) {
        Y4.i.e(ctx, "ctx");
        String string = getPrefs(ctx).getString("firewall_mode", null);
        FirewallMode.Companion.getClass();
        FirewallMode firewallMode2 = FirewallMode.UNIFIED_FULL;
        if (string != null) {
            // The hashCode switch only narrows candidates and each case still checks equals; only
            // "dns_shield" yields DNS_SHIELD, and every other stored value, null included, yields
            // UNIFIED_FULL.
            switch (string.hashCode()) {
                case -300333796:
                    if (!string.equals("unified_full")) {
                        break;
                    }
                    return firewallMode2;
                case 936847167:
                    if (string.equals("dns_shield")) {
                        return FirewallMode.DNS_SHIELD;
                    }
                    break;
                case 2109912713:
                    if (string.equals("strict_sinkhole")) {
                        return firewallMode2;
                    }
                    break;
            }
        }
        return firewallMode2;
    }

    /**
     * Builds a new list in stored order: the preference, defaulting to an empty string, goes
     * through g5.h_2.D with comma, newline and space, each piece through g5.h_2.K, and only
     * non-empty strings are kept.
     */
    public static ArrayList getFleetSpkiPins(Context ctx) {
        Y4.i.e(ctx, "ctx");
        SharedPreferences prefs = getPrefs(ctx);
        String string = prefs.getString("fleet_spki_pins", "");
        if (string == null) {
            string = "";
        }
        List pins = g5.h_2.D(string, new char[]{',', '\n', ' '});
        ArrayList arrayList = new ArrayList(L4.o_2.i(pins));
        Iterator it = pins.iterator();
        while (it.hasNext()) {
            arrayList.add(g5.h_2.K((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return arrayList2;
            }
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
    }

    /**
     * Replaces the whole stored set with lines for rules where hasAnyBlock is true; a rule with
     * every flag off is dropped, so loadFirewallRules returns nothing for that package.
     */
    public static void saveFirewallRules(Context ctx, Map map) {
        Y4.i.e(ctx, "ctx");
        SharedPreferences.Editor edit = getPrefs(ctx).edit();
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : iterable) {
            if (((AppFirewallRule) entry.getValue()).hasAnyBlock()) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList(L4.o_2.i(arrayList));
        for (Object o : arrayList) {
            Map.Entry entry2 = (Map.Entry) o;
            String str = (String) entry2.getKey();
            AppFirewallRule appFirewallRule = (AppFirewallRule) entry2.getValue();
            appFirewallRule.getClass();
            Y4.i.e(str, "packageName");
            // Package name plus 1/0 flags for Wi-Fi, cellular and screen-off: a package
            // com.example blocking Wi-Fi only gives "com.example|1|0|0".
            arrayList2.add(str + "|" + (appFirewallRule.blockWifi ? 1 : 0) + "|" + (appFirewallRule.blockCellular ? 1 : 0) + "|" + (appFirewallRule.blockScreenOff ? 1 : 0));
        }
        edit.putStringSet("app_firewall_rules", new HashSet<>((Collection) L4.m_2.J(arrayList2))).apply();
    }

    /**
     * A fresh HashSet is stored, so later changes to the caller's set do not reach the saved
     * value; it replaces the previous set entirely.
     */
    public static void saveBlockedPackages(Context ctx, Set set) {
        Y4.i.e(ctx, "ctx");
        getPrefs(ctx).edit().putStringSet("blocked_packages", new HashSet<>((Collection) set)).apply();
    }

    public static void saveBypassPackages(Context ctx, Set set) {
        Y4.i.e(ctx, "ctx");
        getPrefs(ctx).edit().putStringSet("bypass_packages", new HashSet<>((Collection) set)).apply();
    }

    /**
     * Kept after g5.h_2.K in the plain settings file, not the encrypted one.
     */
    public static void saveFleetEd25519PubKey(Context ctx, String publicKeyBase64Der) {
        Y4.i.e(ctx, "ctx");
        Y4.i.e(publicKeyBase64Der, "");
        getPrefs(ctx).edit().putString("fleet_ed25519_pubkey_b64", g5.h_2.K(publicKeyBase64Der).toString()).apply();
    }

    public static void saveFleetBaseUrl(Context ctx, String baseUrl) {
        Y4.i.e(ctx, "ctx");
        Y4.i.e(baseUrl, "");
        getPrefs(ctx).edit().putString("fleet_base_url", g5.h_2.K(baseUrl).toString()).apply();
    }

    /**
     * The set and the baseline flag share one editor, so they are applied together.
     */
    public static void saveKnownAccessibilityPkgs(Context ctx, LinkedHashSet pkgs) {
        getPrefs(ctx).edit().putStringSet("known_accessibility_pkgs", new HashSet<>(pkgs)).putBoolean("known_accessibility_baseline", true).apply();
    }

    /**
     * Returns the decrypted bytes, or null when the entry is absent, malformed or fails to
     * decrypt. Decryption first binds name as associated data; an entry that only decrypts without
     * it is re-encrypted with the name bound, through cacheInstance, before its plaintext is
     * returned.
     */
    public final byte[] readSecureBytes(Context ctx, String name) {
        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("renritec_secure", 0);
        String string = sharedPreferences.getString(name, null);
        byte[] result = null;
        if (string != null) {
            try {
                // Stored layout: [iv length][iv][ciphertext with 16-byte tag]
                byte[] decode = Base64.decode(string, 2);
                // 29 bytes is the smallest valid blob: 1 length byte, a 12-byte IV and a 16-byte
                // tag with empty ciphertext.
                if (decode.length < 29) {
                    return result;
                }
                int ivLength = decode[0] & 255;
                // The first byte, read unsigned, must give an IV of 12 to 16 bytes, else the entry
                // counts as absent.
                if (ivLength < 12 || ivLength > 16) {
                    return result;
                }
                // Requires the length byte, the IV and a full 16-byte tag, e.g. at least 33 bytes
                // for a 16-byte IV.
                if (decode.length < ivLength + 17) {
                    return result;
                }
                byte[] iv = L4.l_2.k(decode, 1, ivLength + 1);
                try {
                    Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is DECRYPT_MODE; the 128-bit tag length matches the 16 bytes counted
                    // in the size checks.
                    cipher2.init(2, getKeystoreKey(), new GCMParameterSpec(128, iv));
                    byte[] bytes = name.getBytes(g5.a_2.a);
                    Y4.i.d(bytes, "getBytes(...)");
                    cipher2.updateAAD(bytes);
                    // Everything after the IV is ciphertext plus tag; GCM throws if the tag or the
                    // bound name does not match, which sends control to the fallback.
                    return cipher2.doFinal(decode, ivLength + 1, (decode.length - 1) - ivLength);
                } catch (Exception e) {
                    // Entries written without the name as AAD; decrypt them and store them again below
                    Cipher cipher3 = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher3.init(2, getKeystoreKey(), new GCMParameterSpec(128, iv));
                    result = cipher3.doFinal(decode, ivLength + 1, (decode.length - 1) - ivLength);
                }
            } catch (Exception unused) {
                return result;
            }
            try {
                // A failed rewrite is ignored: the caller still gets the plaintext, and the next
                // read takes the fallback again.
                cacheInstance.writeSecureBytes(ctx, name, result);
            } catch (Exception unused2) {
            }
        }
        return result;
    }

    /**
     * Decodes with g5.a_2.a, the charset writeSecureString encodes with, and returns null whenever
     * readSecureBytes does.
     */
    public final String readSecureString(Context ctx, String name) {
        byte[] readSecureBytes = readSecureBytes(ctx, name);
        if (readSecureBytes != null) {
            return new String(readSecureBytes, g5.a_2.a);
        }
        return null;
    }

    /**
     * Null or empty payload deletes the entry. Otherwise encrypts with the keystore key, binding
     * name as associated data, and stores Base64 (NO_WRAP) of [IV length
     * byte][IV][ciphertext+tag], the layout readSecureBytes parses.
     */
    public final void writeSecureBytes(Context ctx, String name, byte[] payload) {
        try {
            Y4.i.e(ctx, "ctx");
            Y4.i.e(name, "name");
            SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("renritec_secure", 0);
            if (payload == null || payload.length == 0) {
                sharedPreferences.edit().remove(name).apply();
                return;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; no IV is passed, so the cipher generates one, read back with
            // getIV for storage.
            cipher.init(1, getKeystoreKey());
            byte[] bytes = name.getBytes(g5.a_2.a);
            Y4.i.d(bytes, "getBytes(...)");
            cipher.updateAAD(bytes);
            byte[] iv = cipher.getIV();
            byte[] doFinal = cipher.doFinal(payload);
            // A 12-byte IV and a 5-byte payload give 21 bytes of ciphertext with tag, so the blob
            // is 1 + 12 + 21 = 34 bytes.
            byte[] blob = new byte[iv.length + 1 + doFinal.length];
            blob[0] = (byte) iv.length;
            System.arraycopy(iv, 0, blob, 1, iv.length);
            System.arraycopy(doFinal, 0, blob, iv.length + 1, doFinal.length);
            sharedPreferences.edit().putString(name, Base64.encodeToString(blob, 2)).apply();
        } catch (Throwable th) {
            // Checked keystore and cipher exceptions reach the caller as they are, not wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * value goes through g5.h_2.K; null, or a result of length 0, passes null to writeSecureBytes,
     * which deletes the entry.
     */
    public final void writeSecureString(Context ctx, String name, String value) {
        byte[] bytes;
        byte[] result = null;
        Y4.i.e(ctx, "ctx");
        if (value != null) {
            String trimmed = g5.h_2.K(value).toString();
            if (trimmed != null) {
                String str = trimmed.length() > 0 ? trimmed : null;
                if (str != null && (bytes = str.getBytes(g5.a_2.a)) != null) {
                    result = bytes;
                }
            }
        }
        writeSecureBytes(ctx, name, result);
    }

    /**
     * Returns the AES key under alias renritec_secure_v1, generating it in the Android keystore
     * when absent; the lock covers the check-then-generate step for callers on this instance.
     */
    public synchronized SecretKey getKeystoreKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("renritec_secure_v1", null);
        SecretKey secretKey2 = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey2 != null) {
            return secretKey2;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is ENCRYPT | DECRYPT; the 256-bit key is restricted to GCM with no padding,
        // matching the AES/GCM/NoPadding ciphers above.
        keyGenerator.init(new KeyGenParameterSpec.Builder("renritec_secure_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        Y4.i.d(generateKey, "generateKey(...)");
        return generateKey;
    }

    /**
     * Returns true when the permission-derived probability reaches maxEntropy, false when it falls
     * short or no model loaded; the asset is read once under this instance's lock, and a failed
     * load is not retried.
     */
    public final boolean classifyApk(Context ctx, List permissions) {
        ScanStats scanStats;
        Y4.i.e(ctx, "ctx");
        boolean z = false;
        if (apkModelLoaded) {
            scanStats = apkModel;
        } else {
            synchronized (this) {
                if (!apkModelLoaded) {
                    ScanStats scanStats2 = null;
                    try {
                        InputStream open = ctx.getApplicationContext().getAssets().open("apk_model_v1.txt");
                        try {
                            Y4.i.b(open);
                            scanStats2 = ModelLoader.loadModel(open);
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(open, th);
                            throw th;
                        }
                        open.close();
                    } catch (Exception unused) {
                        scanStats2 = null;
                    }
                    // Written before the flag; both are volatile, so a thread that sees the flag
                    // true also sees this value.
                    apkModel = scanStats2;
                    apkModelLoaded = true;
                }
            }
            scanStats = apkModel;
        }
        if (scanStats != null) {
            HashSet hashSet = new HashSet();
            // Permissions pass through wrappers built with ValueMapper variants 2, 3 and 4; each
            // string the chain yields is one feature.
            L4.u_2 source = new L4.u_2(permissions);
            ValueMapper lambda2 = new ValueMapper(2);
            V4.h_2 mapped = new V4.h_2(source, lambda2);
            ValueMapper lambda3 = new ValueMapper(3);
            f5.g_2 filtered = new f5.g_2(mapped, true, lambda3);
            ValueMapper lambda4 = new ValueMapper(4);
            V4.h_2 mapped2 = new V4.h_2(filtered, lambda4);
            L4.u_2 wrapped = new L4.u_2(2, mapped2);
            Iterator it = f5.j.f(new L4.u_2(4, wrapped)).iterator();
            double score = scanStats.meanEntropy;
            while (it.hasNext()) {
                String feature = (String) it.next();
                g5.f_2 pattern = ScamPatterns.urlPattern;
                int index = ScamPatterns.featureIndex(scanStats.entryCount, feature);
                // add returns false for an index already seen, so each index contributes its
                // weight once.
                if (hashSet.add(Integer.valueOf(index))) {
                    Double weight = (Double) scanStats.entropyHistogram.get(Integer.valueOf(index));
                    score += weight != null ? weight.doubleValue() : 0.0d;
                }
            }
            // Same logistic as classifyScamText: with a maxEntropy of 0.5, a score of 0 gives
            // exactly 0.5 and returns true.
            if (1.0d / (Math.exp(-score) + 1.0d) >= scanStats.maxEntropy) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Rebuilds the map from the lines saveFirewallRules writes; order follows the stored set's
     * iteration, and a later line for the same package overwrites an earlier one.
     */
    public static LinkedHashMap loadFirewallRules(Context ctx) {
        SharedPreferences prefs = getPrefs(ctx);
        Set<String> stringSet = prefs.getStringSet("app_firewall_rules", L4.y.g);
        if (stringSet == null) {
            stringSet = L4.y.g;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (String line : stringSet) {
            Y4.i.e(line, "line");
            List parts = g5.h_2.D(line, new char[]{});
            K4.g_2 pair = null;
            // Lines without exactly four parts, or with an empty package name, are skipped.
            if (parts.size() == 4) {
                String packageName = g5.h_2.K((String) parts.get(0)).toString();
                if (packageName.length() != 0) {
                    // Only the exact text "1" turns a flag on; any other value, such as "true",
                    // leaves it off.
                    AppFirewallRule appFirewallRule = new AppFirewallRule(Y4.i.a(parts.get(1), "1"), Y4.i.a(parts.get(2), "1"), Y4.i.a(parts.get(3), "1"));
                    if (appFirewallRule.hasAnyBlock()) {
                        pair = new K4.g_2(packageName, appFirewallRule);
                    }
                }
            }
            if (pair != null) {
                linkedHashMap.put((String) pair.g, (AppFirewallRule) pair.h);
            }
        }
        return linkedHashMap;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass as unchecked, and the RuntimeException
        // return type lets callers write throw sneakyThrow(th) so the compiler sees that path end.
        throw (T) thrown;
    }
}
