/*
 * Holds licensing and device-integrity checks as static methods that share volatile caches.
 * isLicensed reuses a result for the same token for under a minute; otherwise it requires both
 * isSignatureValid and verifyLicenseToken. verifyLicenseToken splits a three-part token and checks
 * a 64-byte signature against a 32-byte key rebuilt from two masks. It then reads tier, expiry,
 * clock rollback and device codes from the payload JSON. detectEnvironment gathers signer,
 * debugger, hook, installer and debuggable signals into an IntegrityReport, cached the same way.
 * applyLicenseToken checks a signed server-time token and raises a stored clock high-water mark.
 */
package app.filter;

import app.scan.AppRiskScanner;
import app.scan.SecurityGuard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.drasadex.renritec.R;
import com.drasadex.renritec.core.RustBridge;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apk.scan.HookDetector;
import apk.scan.HookFramework;
import apk.scan.SignatureVerifier;

import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class LicenseManager {

    // The license public key is keyMaskA XOR keyMaskB.
    public static final byte[] keyMaskA = {};


    public static final byte[] keyMaskB = {};


    public static final byte[] x509Prefix = {};


    /**
     * Last isLicensed outcome, stored as token, wall-clock millis of the check, and result. It is
     * kept as one immutable triple, so readers never see parts from different checks.
     */
    public static volatile Triple<String, Long, Boolean> verificationCache;


    /**
     * Last detectEnvironment report, reused while elapsedRealtime minus cacheTimestamp stays under
     * CACHE_TTL_MS.
     */
    public static volatile IntegrityReport deviceStateCache;


    public static volatile long cacheTimestamp;


    /**
     * One TTL for both caches, so a result is reused only while it is younger than 60 s.
     */
    private static final long CACHE_TTL_MS = 60_000L;


    /**
     * Filled by the first successful computeDeviceId and returned unchanged afterwards, even if
     * ANDROID_ID later changes.
     */
    public static volatile String cachedDeviceId;

    /**
     * When isCountryUnknown returns true, the amount 5000 goes through formatLocalPrice instead of
     * the fixed dollar string. getProPrice does the same with 10000.
     */
    public static String getBasicPrice(Context ctx) {
        if (isCountryUnknown(ctx)) return formatLocalPrice(ctx, 5000);
        return "$3.99";
    }

    public static String getProPrice(Context ctx) {
        if (isCountryUnknown(ctx)) return formatLocalPrice(ctx, 10000);
        return "$7.99";
    }

    // The saved key as settings show it: only its last 8 characters.
    public static String licenseKeyLabel(Context ctx) {
        String key = SettingsStore.getPrefs(ctx).getString("enterprise_license_key", "");
        // A stored null becomes empty, and whitespace is trimmed before measuring. A 10-character
        // key ABCDEFGHIJ shows as an ellipsis plus CDEFGHIJ, while keys of 8 characters or fewer
        // are shown whole.
        key = key == null ? "" : key.trim();
        return key.length() <= 8 ? key : "\u2026" + key.substring(key.length() - 8);
    }

    /**
     * Users who already hold basic are offered pro at getProPrice, others basic at getBasicPrice.
     * The price fills the string resource's format argument.
     */
    public static String buildUpgradeMessage(Context ctx, boolean hasBasic) {
        return hasBasic ?
                ctx.getString(R.string.lic_upgrade_pro_message, getProPrice(ctx)) :
                ctx.getString(R.string.lic_upgrade_basic_message, getBasicPrice(ctx));
    }

    // Region from the SIM, then the network, then the default locale.
    public static boolean isCountryUnknown(Context ctx) {
        TelephonyManager tm = null;
        // Each telephony call is wrapped on its own, so a missing service or a throwing lookup
        // falls through to the next source instead of failing the check.
        try {
            tm = ctx.getSystemService(TelephonyManager.class);
        } catch (Exception ignored) {
        }
        String sim = null;
        if (tm != null) {
            try {
                sim = tm.getSimCountryIso();
            } catch (Exception ignored) {
            }
        }
        String region;
        // A null or blank SIM country counts as absent. Upper-casing with Locale.ROOT keeps the
        // result independent of the device language.
        if (sim != null && !StringsKt.isBlank(sim)) {
            region = sim.toUpperCase(Locale.ROOT);
        } else {
            String network = null;
            if (tm != null) {
                try {
                    network = tm.getNetworkCountryIso();
                } catch (Exception ignored) {
                }
            }
            if (network != null && !StringsKt.isBlank(network)) {
                region = network.toUpperCase(Locale.ROOT);
            } else {
                region = Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
            }
        }
        return region.equals("");
    }

    public static String formatLocalPrice(Context ctx, int amount) {
        String number = String.format(java.util.Locale.US, "", amount);

        String suffix = Objects.equals(ctx.getResources().getConfiguration().getLocales().get(0).getLanguage(), "") ? "" : "";
        return number + suffix;
    }


    public static IntegrityReport detectEnvironment(Context ctx) {
        // Uses the monotonic elapsedRealtime clock, so wall-clock changes neither extend nor cut
        // the cache lifetime.
        long now = SystemClock.elapsedRealtime();
        // The cache is read into a local once, so the check and the return see the same report
        // even if another thread replaces it.
        IntegrityReport cached = deviceStateCache;
        if (cached != null && now - cacheTimestamp < CACHE_TTL_MS) {
            return cached;
        }

        Context appCtx = ctx.getApplicationContext();
        PackageManager pm = appCtx.getPackageManager();


        // Stays null when the package lookup throws, so the report receives null rather than false
        // when the signer state is unknown.
        Boolean sigOk = null;
        try {
            PackageInfo pi = pm.getPackageInfo(appCtx.getPackageName(), AppRiskScanner.packageQueryFlags);
            sigOk = HookDetector.containsFingerprint(SecurityGuard.getSignerHashes(pi));
        } catch (Exception ignored) {
        }


        boolean debuggerConnected = Debug.isDebuggerConnected()
                || Debug.waitingForDebugger();


        // A set collapses repeats: XPOSED found both by class lookup and by the native mask is
        // listed once.
        HashSet<HookFramework> hooks = new HashSet<>();


        try {
            File maps = new File("/proc/self/maps");
            if (maps.canRead()) {
                String content;
                try (FileInputStream fis = new FileInputStream(maps)) {

                    // Read at most 8 MiB of the memory map.
                    java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
                    byte[] buf = new byte[65536];
                    int total = 0;
                    // Each 64 KiB chunk is capped at the bytes still allowed, so reading stops at
                    // exactly 8 388 608 bytes even for a longer map.
                    while (total < 8_388_608) {
                        int n = fis.read(buf, 0, Math.min(buf.length, 8_388_608 - total));
                        // End of stream returns -1, and a 0 result also ends the loop.
                        if (n <= 0) break;
                        bos.write(buf, 0, n);
                        total += n;
                    }
                    content = new String(bos.toByteArray(), StandardCharsets.UTF_8);
                }

                hooks.addAll(HookDetector.detectHookingFrameworks(content));
            }
        } catch (Exception ignored) {
        }


        try {
            // Passing false loads without initializing the class. Only a successful load adds
            // XPOSED, and any Throwable, including ClassNotFoundException, is ignored.
            Class.forName("de.robv.android.xposed.XposedBridge", false,
                    ClassLoader.getSystemClassLoader());
            hooks.add(HookFramework.XPOSED);
        } catch (Throwable ignored) {
        }


        boolean fridaPort = false;
        try {
            File tcp = new File("/proc/net/tcp");
            if (tcp.canRead()) {
                String content = new String(Files.readAllBytes(tcp.toPath()), StandardCharsets.UTF_8);

                // Port 27042 among the listening ports parsed from /proc/net/tcp sets the flag;
                // otherwise the connection probe below runs.
                fridaPort = HookDetector.parseListeningPorts(content).contains(27042);
            }
        } catch (Exception ignored) {
        }

        // The probe counts only a connection completed within 150 ms. Refusal, timeout or any
        // other exception leaves the flag false.
        if (!fridaPort) {
            try {
                try (java.net.Socket s = new java.net.Socket()) {
                    s.connect(new java.net.InetSocketAddress("", 27042), 150);
                }
                fridaPort = true;
            } catch (Exception ignored) {
            }
        }
        if (fridaPort) hooks.add(HookFramework.FRIDA_PORT);


        // Bit 1 adds NATIVE_TRACER and also marks the report as debugged; bits 2, 4 and 8 only add
        // FRIDA, XPOSED and SUBSTRATE. For example, mask 5 adds NATIVE_TRACER and XPOSED and sets
        // nativeTampered.
        int nativeMask = RustBridge.INSTANCE.nativeAntiTamperFlags();
        boolean nativeTampered = false;
        if ((nativeMask & 1) != 0) {
            hooks.add(HookFramework.NATIVE_TRACER);
            nativeTampered = true;
        }
        if ((nativeMask & 2) != 0) hooks.add(HookFramework.FRIDA);
        if ((nativeMask & 4) != 0) hooks.add(HookFramework.XPOSED);
        if ((nativeMask & 8) != 0) hooks.add(HookFramework.SUBSTRATE);


        String installer = null;
        try {
            String pkg = appCtx.getPackageName();
            // API 30 and later use getInstallSourceInfo, older releases getInstallerPackageName.
            // Any failure leaves installer null.
            installer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? pm.getInstallSourceInfo(pkg).getInstallingPackageName()
                    : pm.getInstallerPackageName(pkg);
        } catch (Exception ignored) {
        }


        boolean debugBuild = (appCtx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        // A connected or waiting debugger and native mask bit 1 are merged into a single flag.
        IntegrityReport report = new IntegrityReport(
                sigOk,
                debugBuild,
                debuggerConnected || nativeTampered,
                hooks,
                installer
        );
        deviceStateCache = report;
        // The timestamp is the same now used for the freshness check, so the TTL runs from when
        // this scan began.
        cacheTimestamp = now;
        return report;
    }


    /**
     * Returns false for debuggable builds before any package lookup. Only a TRUE from
     * containsFingerprint passes, so null and false both fail. NameNotFoundException reaches the
     * caller, and isLicensed turns it into false.
     */
    public static boolean isSignatureValid(Context ctx) throws PackageManager.NameNotFoundException {
        Context appCtx = ctx.getApplicationContext();
        if ((appCtx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) return false;
        String trusted = "";
        if (StringsKt.isBlank(trusted)) return false;
        PackageManager pm = appCtx.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(appCtx.getPackageName(), AppRiskScanner.packageQueryFlags);

        Boolean match = HookDetector.containsFingerprint(SecurityGuard.getSignerHashes(pi));
        return java.util.Objects.equals(match, Boolean.TRUE);
    }


    public static boolean isLicensed(Context ctx, String token) {
        long now = System.currentTimeMillis();


        // A hit needs the same token and a stored time not later than now, with age under 60 s, so
        // a backward clock jump misses the cache. If stored at 1 000 000 ms, now 1 059 999 reuses
        // it and now 1 060 000 re-verifies.
        Triple<String, Long, Boolean> cached = verificationCache;
        if (cached != null &&
                java.util.Objects.equals(cached.getFirst(), token) &&
                now >= cached.getSecond() &&
                (now - cached.getSecond()) < CACHE_TTL_MS) {
            return cached.getThird();
        }


        boolean result;
        try {

            // The && skips token parsing when the signer check fails, and any Throwable from
            // either step counts as unlicensed.
            result = (isSignatureValid(ctx) && verifyLicenseToken(ctx, token, now / 1000));
        } catch (Throwable ignored) {
            result = false;
        }


        // Failures are cached too, so the same rejected token is not re-verified for a minute.
        verificationCache = new Triple<>(token, now, result);
        return result;
    }

    public static String computeDeviceId(Context ctx) {
        String cached = cachedDeviceId;
        if (cached != null) return cached;

        String stableId = null;
        try {
            stableId = android.provider.Settings.Secure.getString(
                    ctx.getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // Falls back to SettingsStore.apkInstance.getOrCreateDeviceId when ANDROID_ID is null,
        // empty or its lookup threw.
        if (stableId == null || stableId.isEmpty()) {
            stableId = SettingsStore.apkInstance.getOrCreateDeviceId(ctx);
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // Hashing the id together with a fixed prefix and the package name gives each package
            // a different id on the same device.
            byte[] h = sha.digest(("renritec-license|" + stableId + "|" + ctx.getPackageName())
                    .getBytes(StandardCharsets.UTF_8));
            // The id is built from the first 8 bytes of the digest.
            List<String> hexParts = new ArrayList<>();
            for (int i = 0; i < Math.min(8, h.length); i++) {
                // %02x prints each byte as two lowercase hex digits even when it is negative, so 8
                // bytes give a 16-character id. Leading bytes 0x0a and 0xff become 0aff.
                hexParts.add(String.format("%02x", h[i]));
            }
            String result = String.join("", hexParts);
            cachedDeviceId = result;
            return result;
        } catch (Exception e) {
            // sneakyThrow rethrows the checked digest exception without declaring it. Its return
            // type only lets the call sit in a throw statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns false at the first failed step. The steps are: three parts; canonical base64url
     * payload and 64-byte signature; signature over the raw payload bytes; then tier, expiry,
     * clock rollback and device match read by regex from the payload text. nowSec is in seconds,
     * and isLicensed passes now / 1000.
     */
    public static boolean verifyLicenseToken(Context ctx, String token, long nowSec) {
        String trimmed = StringsKt.trim((CharSequence) token).toString();

        List<String> parts = StringsKt.split(trimmed, new char[]{}, false, 0);
        if (parts.size() != 3) return false;
        if (!Objects.equals(parts.get(0), "")) return false;

        byte[] payload = decodeCanonicalBase64Url(parts.get(1));
        if (payload == null) return false;
        byte[] sig = decodeCanonicalBase64Url(parts.get(2));
        if (sig == null || sig.length != 64) return false;

        byte[] rawKey = new byte[32];
        for (int i = 0; i < rawKey.length; i++) {
            rawKey[i] = (byte) (keyMaskA[i] ^ keyMaskB[i]);
        }

        boolean sigOk;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // result stays null only if a platform step throws, which selects the bundled
            // verifier. A false from the platform verifier is final and not retried.
            Boolean result = null;
            try {
                java.security.KeyFactory kf = java.security.KeyFactory.getInstance("");
                // Arrays.copyOf pads or cuts x509Prefix to 44 bytes, and the 32 key bytes fill
                // offsets 12 to 43, so only the prefix's first 12 bytes reach the encoded key.
                byte[] der = java.util.Arrays.copyOf(x509Prefix, 44);
                System.arraycopy(rawKey, 0, der, 12, 32);
                java.security.PublicKey pub = kf.generatePublic(new java.security.spec.X509EncodedKeySpec(der));
                java.security.Signature verifier = java.security.Signature.getInstance("");
                verifier.initVerify(pub);
                verifier.update(payload);
                result = verifier.verify(sig);
            } catch (Exception ignored) {

            }

            // Falls back to the bundled verifier when the platform one is unavailable.
            sigOk = result != null ? result : SignatureVerifier.verify(rawKey, payload, sig);
        } else {
            sigOk = SignatureVerifier.verify(rawKey, payload, sig);
        }
        if (!sigOk) return false;

        String json = new String(payload, StandardCharsets.UTF_8);


        // A null list rejects the token here, while an empty list is rejected later, just before
        // the device match.
        List<String> deviceCodes = LicenseVerifier.parseDeviceCodes(json);
        if (deviceCodes == null) return false;


        // Only PRO or ULTIMATE passes, and whitespace around the colon is allowed, as in "tier" :
        // "PRO".
        Pattern tierPattern = Pattern.compile("\"tier\"\\s*:\\s*\"(PRO|ULTIMATE)\"");
        if (!tierPattern.matcher(json).find()) return false;


        java.util.regex.Matcher expMatcher =
                java.util.regex.Pattern.compile("").matcher(json);
        if (!expMatcher.find()) return false;
        String expText = expMatcher.group(1);
        // A non-numeric or out-of-range value makes toLongOrNull return null, which fails the
        // token.
        Long expParsed = expText != null ? StringsKt.toLongOrNull(expText) : null;
        if (expParsed == null) return false;
        // An expiry equal to now already fails: with expSec 1000, nowSec 999 passes and nowSec
        // 1000 is rejected.
        long expSec = expParsed;
        // An expiry of 0 means the license never expires.
        if (expSec != 0 && expSec <= nowSec) return false;


        // Rollback is checked only for licenses that carry an expiry, and nowSec * 1000 drops the
        // sub-second part of the current time.
        if (expSec != 0 && LicenseVerifier.checkClockRollback(ctx, nowSec * 1000)) return false;


        String deviceId = computeDeviceId(ctx);
        if (deviceCodes.isEmpty()) return false;
        // The comparison ignores case, so an upper-case code in the payload still matches the
        // lowercase id from computeDeviceId.
        boolean match = deviceCodes.stream()
                .anyMatch(k -> deviceId.equalsIgnoreCase(k));
        if (!match) return false;

        return true;
    }

    // Accepts only unpadded base64url that re-encodes to the same text.
    public static byte[] decodeCanonicalBase64Url(String encoded) {
        try {

            byte[] raw = Base64.getUrlDecoder().decode(encoded);
            String reEncoded = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
            // Re-encoding rejects padding and stray trailing bits. QQ decodes to one byte and
            // re-encodes to QQ, but QQ== and QR decode to the same byte and re-encode to QQ, so
            // both are refused. Null or malformed input throws inside the try and returns null.
            return reEncoded.equals(encoded) ? raw : null;
        } catch (Exception e) {
            return null;
        }
    }

    // Accepts only unpadded base64url that re-encodes to the same text.
    public static byte[] decodeStrictBase64Url(String encoded) {
        try {
            // Same steps and result as decodeCanonicalBase64Url; this copy is the one
            // applyLicenseToken uses.
            byte[] raw = Base64.getUrlDecoder().decode(encoded);
            String reEncoded = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
            return reEncoded.equals(encoded) ? raw : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns silently, changing nothing, at the first failed check. A verified token naming no
     * device or this device stores its server time and may set the trial flag.
     */
    public static void applyLicenseToken(Context ctx, String token) {
        String deviceId = computeDeviceId(ctx);

        List<String> parts = StringsKt.split(StringsKt.trim((CharSequence) token).toString(), new char[]{}, false, 0);
        if (parts.size() != 3 || !Objects.equals(parts.get(0), "")) return;
        byte[] payload = decodeStrictBase64Url(parts.get(1));
        if (payload == null) return;
        byte[] sig = decodeStrictBase64Url(parts.get(2));
        if (sig == null) return;
        byte[] serverKey;
        try {
            serverKey = Base64.getDecoder().decode("");
        } catch (Exception e) {
            return;
        }
        // The key must be 32 bytes and the signature 64 before SignatureVerifier runs; any
        // mismatch or failed verify ends the method.
        if (serverKey.length != 32 || sig.length != 64 || !SignatureVerifier.verify(serverKey, payload, sig)) return;

        String json = new String(payload, StandardCharsets.UTF_8);
        Matcher timeMatcher = Pattern.compile("").matcher(json);
        if (!timeMatcher.find()) return;
        String timeText = timeMatcher.group(1);
        Long serverTime = timeText != null ? StringsKt.toLongOrNull(timeText) : null;
        // Server time is in seconds and is scaled to milliseconds for the stored mark.
        if (serverTime == null) return;

        Matcher deviceMatcher = Pattern.compile("").matcher(json);
        String boundDevice = null;
        if (deviceMatcher.find() && deviceMatcher.group(1) != null) {
            boundDevice = deviceMatcher.group(1).toLowerCase(Locale.ROOT);
        }
        if (boundDevice == null) {
            boundDevice = "";
        }
        // A token bound to another device is ignored.
        if (boundDevice.length() > 0 && !boundDevice.equalsIgnoreCase(deviceId)) return;

        Matcher trialMatcher = Pattern.compile("\"trial_allowed\"\\s*:\\s*(true|false)").matcher(json);
        // trial_allowed defaults to true when absent, so only an explicit false marks the trial
        // used.
        boolean trialAllowed = true;
        if (trialMatcher.find() && trialMatcher.group(1) != null) {
            trialAllowed = trialMatcher.group(1).equalsIgnoreCase("true");
        }

        SignedTimeToken verified = new SignedTimeToken(serverTime, boundDevice, trialAllowed);

        long serverSec = verified.serverTimeSec;
        long prevHighWater = SettingsStore.getPrefs(ctx)
                .getLong("license_clock_high_water_ms", 0L);
        // The mark only moves forward. With 5 000 ms stored, serverSec 4 gives 4 000 and is
        // ignored, while serverSec 6 stores 6 000.
        if (serverSec * 1000 > prevHighWater) {
            SettingsStore.getPrefs(ctx).edit()
                    .putLong("license_clock_high_water_ms", serverSec * 1000).apply();
        }

        if (!verified.trialAllowed) {
            // This method only ever sets the flag to true and never clears it.
            SettingsStore.getPrefs(ctx).edit().putBoolean("enterprise_trial_used", true).apply();
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked exception leave without a throws
     * clause, so the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
