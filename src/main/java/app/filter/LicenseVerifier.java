/*
 * Checks signed license keys of the form CS1.payload.signature, binds them to this device, and
 * turns the stored key into the LicenseInfo that feature gates read. verifyKey and
 * getCurrentLicense both run parseAndVerify. For keys with an expiry they then apply the
 * clock-rollback guard, and for all keys they require LicenseManager.isLicensed before accepting
 * the result. The key and the clock high-water mark live in the "renritec_prefs" preferences.
 * verifyKey writes the key, and getCurrentLicense reads it and keeps its resolved LicenseInfo in
 * cachedLicense for 30 seconds. hasFeature compares that resolved tier with a feature's minimum
 * tier.
 */
package app.filter;

import app.renritec.collections.CollectionUtils;
import app.renritec.collections.EmptyLists;
import app.renritec.collections.IterableUtils;
import app.renritec.task.MiscUtils;
import app.filter.cache.CachedLicense;
import app.firewall.LicenseChecker;
import apk.scan.SignatureVerifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LicenseVerifier {

    public static final LicenseVerifier INSTANCE = new LicenseVerifier();

    /**
     * Decoded in parseAndVerify, where it must come out as exactly 32 bytes or every key fails
     * with INVALID_SIGNATURE.
     */
    private static final String PUBLIC_KEY_B64 =
            "yJBTaP0Y5peT3/ysE91DfJiZpSei2k3iDuwRMRJuBms=";

    /**
     * Holds the last getCurrentLicense result together with the key and the millisecond time it
     * was computed for. verifyKey sets it to null after storing a new key.
     */
    public static volatile CachedLicense cachedLicense = null;

    /**
     * Returned whenever no stored key passes every check. Following the argument order used for
     * resolved licenses, it means tier FREE, expiry 0, an empty id and one device.
     */
    public static final LicenseInfo FREE_INFO =
            new LicenseInfo(LicenseTier.FREE, 0L, "", 1);

    /** Verifies a key for this device and stores it when it is valid. */
    public static LicenseVerification verifyKey(Context ctx, String rawKey) {
        long nowMs = System.currentTimeMillis();
        // Seconds are floored from milliseconds, so a key whose exp equals the current second
        // already counts as expired.
        long nowSec = nowMs / 1000L;
        String key = g5.h_2.K(rawKey).toString();
        String deviceId = LicenseManager.computeDeviceId(ctx);
        // The trailing 4 leaves bit 2 of the flags clear, so parseAndVerify uses this nowSec
        // instead of reading the clock again.
        LicenseVerification v = parseAndVerify(INSTANCE, key, nowSec, deviceId, 4);

        if (v.status != LicenseStatus.VALID) {
            return v;
        }
        ParsedLicense parsed = v.license;
        // A key with exp 0 never expires, so winding the clock back cannot lengthen it, and the
        // rollback guard is skipped.
        boolean isMaster = (parsed != null) && (parsed.expiresAtSec == 0L);
        // Besides testing, checkClockRollback may advance the stored high-water mark, so calling
        // it changes state.
        if (!isMaster && checkClockRollback(ctx, nowMs)) {
            return new LicenseVerification(LicenseStatus.CLOCK_TAMPERED);
        }
        // A key that is correctly signed for this device but rejected by LicenseManager.isLicensed
        // is reported as INVALID_SIGNATURE; there is no separate status for this case.
        if (!LicenseManager.isLicensed(ctx, key)) {
            return new LicenseVerification(LicenseStatus.INVALID_SIGNATURE);
        }
        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
        // The key is saved only after every check passes, so a rejected attempt leaves the
        // previously stored key in place.
        sharedPreferences.edit().putString("enterprise_license_key", g5.h_2.K(key).toString()).apply();
        // All three caches are cleared so the next read in this class, LicenseManager or
        // LicenseChecker re-verifies the new key instead of returning a result computed for the
        // previous one.
        cachedLicense = null;
        LicenseManager.verificationCache = null;
        LicenseChecker.cachedLicense = null;
        return v;
    }

    /** Returns FREE_INFO when there is no valid stored key for this device. */
    public static LicenseInfo getCurrentLicense(LicenseVerifier licenseVerifier, Context ctx) {
        long nowMs = System.currentTimeMillis();
        licenseVerifier.getClass();
        Y4.i.e(ctx, "ctx");
        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
        // A missing preference reads as "", and a null is also turned into "", so str is never
        // null below.
        String key = sharedPreferences.getString("enterprise_license_key", "");
        if (key == null) {
            key = "";
        }
        String str = key;
        LicenseInfo licenseInfo = FREE_INFO;
        if (g5.h_2.x(str)) {
            return licenseInfo;
        }
        CachedLicense cached = cachedLicense;
        if (cached != null) {
            if (Y4.i.a(cached.key, str)) {
                // A cache hit needs the same key, a timestamp not in the future, and an age under
                // 30,000 ms. Cached at 1,000,000 and read at 1,029,999, it hits; at 1,030,000, or
                // after the clock moves back before 1,000,000, the key is re-verified.
                if (nowMs >= ((Number) cached.timestamp).longValue() && nowMs - ((Number) cached.timestamp).longValue() < 30000) {
                    return (LicenseInfo) cached.license;
                }
            }
        }
        long nowSec = nowMs / 1000L;
        LicenseInfo resolved;
        // Bit 2 of the trailing 4 is clear, so the expiry test uses the nowSec computed just
        // above.
        LicenseVerification v = parseAndVerify(licenseVerifier, str, nowSec, LicenseManager.computeDeviceId(ctx), 4);
        ParsedLicense license = v.license;
        if (v.status == LicenseStatus.VALID && license != null) {
            boolean isMaster = (license.expiresAtSec == 0L);
            // The same order as verifyKey applies: the rollback guard only for keys with an
            // expiry, then LicenseManager.isLicensed. Either failure falls back to FREE_INFO
            // instead of reporting a status.
            if (!isMaster && checkClockRollback(ctx, nowMs)) {
                resolved = licenseInfo;
            } else if (!LicenseManager.isLicensed(ctx, str)) {
                resolved = licenseInfo;
            } else {
                long expiresAt = license.expiresAtSec;
                long expiresAtMs;
                // Seconds become milliseconds for LicenseInfo: exp 1,700,000,000 gives
                // 1,700,000,000,000. A never-expiring key gets Long.MAX_VALUE instead of 0, so it
                // still compares as far in the future.
                if (expiresAt == 0L) {
                    expiresAtMs = Long.MAX_VALUE;
                } else {
                    expiresAtMs = expiresAt * 1000L;
                }
                resolved = new LicenseInfo(license.tier, expiresAtMs, license.licenseId, license.maxDevices);
            }
        } else {
            resolved = licenseInfo;
        }
        // Failed outcomes are cached too, so an unusable stored key is parsed again at most once
        // per 30-second window.
        cachedLicense = new CachedLicense(str, nowMs, resolved);
        return resolved;
    }

    /**
     * Decodes URL-safe Base64, re-encodes the bytes as unpadded URL-safe text, and lets that text
     * and the input decide between returning raw and null. The result therefore depends on the
     * input matching the encoder's unpadded form. Input that makes the decoder throw also gives
     * null, which parseAndVerify reports as INVALID_FORMAT.
     */
    public static byte[] decodeBase64Strict(String s) {
        try {
            byte[] raw = Base64.getUrlDecoder().decode(s);
            String reenc = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
            return Y4.i.a(reenc, s) ? raw : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the clock is more than a day behind the stored high-water mark;
     * forward jumps of more than an hour advance the mark.
     */
    public static boolean checkClockRollback(Context ctx, long nowMs) {
        SharedPreferences prefs = MiscUtils.getPrefs(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)");
        long highWaterMs = prefs.getLong("license_clock_high_water_ms", 0L);
        // The clock counts as rolled back only when it is more than a day behind the mark. With a
        // mark of 10,000,000,000 ms, a now of 9,900,000,000 gives 9,986,400,000, which is less, so
        // the result is true; a now of 9,950,000,000 passes.
        if (86400000 + nowMs < highWaterMs) {
            return true;
        }
        // The mark moves only on forward jumps of more than an hour, so it is written at most
        // about once per hour of clock time. On first use the stored mark is 0, so any current
        // time sets it.
        if (nowMs > highWaterMs + 3600000) {
            SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
            sharedPreferences.edit().putLong("license_clock_high_water_ms", nowMs).apply();
            return false;
        }
        return false;
    }

    /** Reads up to two 16-hex-digit device codes from the "dev" field; null when malformed. */
    public static List parseDeviceCodes(String json) {
        // The captured value runs up to the next double quote, so a code list can never contain
        // one.
        Pattern compile = Pattern.compile("\"dev\"\\s*:\\s*\"([^\"]*)\"");
        Y4.i.d(compile, "compile(...)");
        Matcher matcher = compile.matcher(json);
        Y4.i.d(matcher, "matcher(...)");
        g5.d_2 match = z3.k0_2.a(matcher, 0, json);
        if (match == null) {
            // With no dev field the result is an empty list. parseAndVerify then gets an empty
            // primary code and reports WRONG_DEVICE.
            return EmptyLists.INSTANCE;
        }
        g5.c_2 matchGroups = (g5.c_2) match.a();
        String rawField = (String) matchGroups.get(1);
        char[] separators = {','};
        Iterable parts = g5.h_2.D(rawField, separators);
        // Entries produced from rawField with the ',' separator are lower-cased with Locale.ROOT.
        // Upper-case hex in the payload therefore still fits the lower-case pattern below,
        // whatever the device locale.
        ArrayList lowered = new ArrayList(IterableUtils.expectedSize(parts));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String trimmed = g5.h_2.K((String) iterator.next()).toString();
            Locale locale = Locale.ROOT;
            String strLowerCase = trimmed.toLowerCase(locale);
            Y4.i.d(strLowerCase, "toLowerCase(...)");
            lowered.add(strLowerCase);
        }
        // Empty entries are dropped before the count limit below is applied.
        ArrayList nonEmpty = new ArrayList();
        Iterator it = lowered.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        // A present but empty field, or more than two codes, counts as malformed. For example,
        // three codes give null, which parseAndVerify reports as INVALID_FORMAT even though the
        // signature was good.
        if (nonEmpty.isEmpty() || nonEmpty.size() > 2) {
            return null;
        }
        if (nonEmpty.isEmpty()) {
            return CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
        }
        // Every entry must be exactly 16 lower-case hex digits. A single bad entry rejects the
        // whole field.
        for (Object obj : nonEmpty) {
            String str = (String) obj;
            Pattern pattern = Pattern.compile("[0-9a-f]{16}");
            Y4.i.d(pattern, "compile(...)");
            Y4.i.e(str, "input");
            if (!pattern.matcher(str).matches()) {
                return null;
            }
        }
        // The list passes through CollectionUtils.toSet before toList. parseAndVerify uses its
        // first element as the primary device code.
        return CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
    }

    /**
     * Checks structure, then the signature, then payload fields, device binding and expiry, in
     * that order, and returns the first failing status. Only WRONG_DEVICE, EXPIRED and VALID
     * results carry the ParsedLicense.
     */
    public static LicenseVerification parseAndVerify(LicenseVerifier licenseVerifier, String str, long nowSec, String deviceCode, int i) {
        LicenseVerification licenseVerification;
        // Bit 2 of i makes the method read the clock instead of using the nowSec argument. Both
        // callers here pass 4, which leaves that bit clear.
        if ((i & 2) != 0) {
            nowSec = System.currentTimeMillis() / 1000L;
        }
        licenseVerifier.getClass();
        Y4.i.e(str, "rawKey");
        List parts = g5.h_2.D(g5.h_2.K(str).toString(), new char[]{'.'});
        // The key must split on '.' into exactly three parts, the first being the literal "CS1".
        // Anything else is INVALID_FORMAT before any decoding.
        if (parts.size() != 3) {
            licenseVerification = new LicenseVerification(LicenseStatus.INVALID_FORMAT);
        } else if (!Y4.i.a(parts.get(0), "CS1")) {
            licenseVerification = new LicenseVerification(LicenseStatus.INVALID_FORMAT);
        } else {
            // Payload and signature both go through the strict decoder. A failure in either is a
            // format error, not a signature error.
            byte[] payloadBytes = decodeBase64Strict((String) parts.get(1));
            if (payloadBytes == null) {
                licenseVerification = new LicenseVerification(LicenseStatus.INVALID_FORMAT);
            } else {
                byte[] sigBytes = decodeBase64Strict((String) parts.get(2));
                if (sigBytes == null) {
                    licenseVerification = new LicenseVerification(LicenseStatus.INVALID_FORMAT);
                } else {
                    byte[] pubKey;
                    try {
                        pubKey = Base64.getDecoder().decode(PUBLIC_KEY_B64);
                    } catch (Exception e) {
                        licenseVerification = new LicenseVerification(LicenseStatus.INVALID_SIGNATURE);
                        return licenseVerification;
                    }
                    // Lengths are checked before the verifier is called: the public key must be 32
                    // bytes and the signature 64, otherwise the result is INVALID_SIGNATURE.
                    if (pubKey.length != 32 || sigBytes.length != 64) {
                        licenseVerification = new LicenseVerification(LicenseStatus.INVALID_SIGNATURE);
                    } else {
                        // The signature covers the decoded payload bytes, so every field read
                        // below comes from content that passed verification.
                        boolean valid = SignatureVerifier.verify(pubKey, payloadBytes, sigBytes);
                        if (!valid) {
                            licenseVerification = new LicenseVerification(LicenseStatus.INVALID_SIGNATURE);
                        } else {
                            // Fields are read from the payload text with regular expressions, so
                            // key order and whitespace around ':' do not matter. Each field is
                            // looked up independently of the others.
                            String payloadText = new String(payloadBytes, g5.a_2.a);
                            Pattern tierPattern = Pattern.compile("\"tier\"\\s*:\\s*\"([A-Za-z]+)\"");
                            Y4.i.d(tierPattern, "compile(...)");
                            Matcher tierMatcher = tierPattern.matcher(payloadText);
                            Y4.i.d(tierMatcher, "matcher(...)");
                            g5.d_2 tierMatchResult = z3.k0_2.a(tierMatcher, 0, payloadText);
                            LicenseTier tier = null;
                            if (tierMatchResult != null) {
                                g5.c_2 tierGroups = (g5.c_2) tierMatchResult.a();
                                String tierString = (String) tierGroups.get(1);
                                if (tierString != null) {
                                    LicenseTier.Companion.getClass();
                                    // The tier label is matched case-insensitively against
                                    // LicenseTier.tiers. An unknown label leaves tier null, which
                                    // ends in INVALID_FORMAT.
                                    Iterator tierIterator = LicenseTier.tiers.iterator();
                                    while (true) {
                                        if (!tierIterator.hasNext()) {
                                            tier = null;
                                            break;
                                        }
                                        Object t = tierIterator.next();
                                        if (((LicenseTier) t).label.equalsIgnoreCase(tierString)) {
                                            tier = (LicenseTier) t;
                                            break;
                                        }
                                    }
                                }
                            }
                            ParsedLicense parsed = null;
                            if (tier != null) {
                                // exp is required, and without a usable value parsed stays null.
                                // max_dev and id are optional, defaulting to 1 and "".
                                Pattern expPattern = Pattern.compile("\"exp\"\\s*:\\s*(\\d+)");
                                Y4.i.d(expPattern, "compile(...)");
                                Matcher expMatcher = expPattern.matcher(payloadText);
                                Y4.i.d(expMatcher, "matcher(...)");
                                g5.d_2 expMatchResult = z3.k0_2.a(expMatcher, 0, payloadText);
                                if (expMatchResult != null) {
                                    g5.c_2 expGroups = (g5.c_2) expMatchResult.a();
                                    String expString = (String) expGroups.get(1);
                                    if (expString != null) {
                                        Long expSeconds = g5.o_2.n(expString);
                                        if (expSeconds != null) {
                                            long expiresAtSec = expSeconds;
                                            Pattern devPattern = Pattern.compile("\"max_dev\"\\s*:\\s*(\\d+)");
                                            Y4.i.d(devPattern, "compile(...)");
                                            Matcher devMatcher = devPattern.matcher(payloadText);
                                            Y4.i.d(devMatcher, "matcher(...)");
                                            g5.d_2 devMatchResult = z3.k0_2.a(devMatcher, 0, payloadText);
                                            int maxDevices = 1;
                                            if (devMatchResult != null) {
                                                g5.c_2 devGroups = (g5.c_2) devMatchResult.a();
                                                String devString = (String) devGroups.get(1);
                                                if (devString != null) {
                                                    Integer devInt = g5.o_2.m(devString);
                                                    if (devInt != null) {
                                                        maxDevices = devInt;
                                                        // max_dev is clamped to at least 1, so "max_dev":0
                                                        // becomes 1.
                                                        if (maxDevices < 1) {
                                                            maxDevices = 1;
                                                        }
                                                    }
                                                }
                                            }
                                            Pattern idPattern = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]*)\"");
                                            Y4.i.d(idPattern, "compile(...)");
                                            Matcher idMatcher = idPattern.matcher(payloadText);
                                            Y4.i.d(idMatcher, "matcher(...)");
                                            g5.d_2 idMatchResult = z3.k0_2.a(idMatcher, 0, payloadText);
                                            String licenseId = "";
                                            if (idMatchResult != null) {
                                                g5.c_2 idGroups = (g5.c_2) idMatchResult.a();
                                                String idString = (String) idGroups.get(1);
                                                licenseId = idString != null ? idString : "";
                                            }
                                            // A null from parseDeviceCodes means the dev field was
                                            // malformed. parsed then stays null and the result is
                                            // INVALID_FORMAT.
                                            List parsedCodes = parseDeviceCodes(payloadText);
                                            if (parsedCodes != null) {
                                                String primaryCode = (String) CollectionUtils.firstOrNull(parsedCodes);
                                                if (primaryCode == null) {
                                                    primaryCode = "";
                                                }
                                                parsed = new ParsedLicense(tier, expiresAtSec, maxDevices, licenseId, primaryCode, parsedCodes);
                                            }
                                        }
                                    }
                                }
                            }
                            if (parsed == null) {
                                licenseVerification = new LicenseVerification(LicenseStatus.INVALID_FORMAT);
                            } else if (parsed.deviceCode.length() == 0) {
                                licenseVerification = new LicenseVerification(LicenseStatus.WRONG_DEVICE, parsed);
                            } else {
                                List codes = parsed.deviceCodes;
                                boolean matched = true;
                                // The loop stops at the first listed code whose comparison with
                                // deviceCode succeeds. Running out of codes sets matched to false,
                                // giving WRONG_DEVICE with the parsed license attached.
                                if (!codes.isEmpty()) {
                                    if (!codes.isEmpty()) {
                                        Iterator codeIter = codes.iterator();
                                        while (true) {
                                            if (!codeIter.hasNext()) {
                                                matched = false;
                                                break;
                                            } else {
                                                String code = (String) codeIter.next();
                                                if (g5.o_2.e(code, deviceCode)) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!matched) {
                                    licenseVerification = new LicenseVerification(LicenseStatus.WRONG_DEVICE, parsed);
                                } else {
                                    long expiresAt = parsed.expiresAtSec;
                                    // exp 0 never expires. Otherwise the boundary second is
                                    // already expired: exp 1000 with nowSec 1000 gives EXPIRED,
                                    // and with nowSec 999 gives VALID.
                                    boolean expired = expiresAt != 0 && expiresAt <= nowSec;
                                    if (expired) {
                                        licenseVerification = new LicenseVerification(LicenseStatus.EXPIRED, parsed);
                                    } else {
                                        licenseVerification = new LicenseVerification(LicenseStatus.VALID, parsed);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return licenseVerification;
    }

    /**
     * Each call resolves the license through getCurrentLicense, which may answer from the
     * 30-second cache.
     */
    public final boolean hasFeature(Context ctx, LicenseFeature feature) {
        Y4.i.e(ctx, "ctx");
        Y4.i.e(feature, "feature");
        LicenseInfo info = getCurrentLicense(this, ctx);
        // A feature is granted when the resolved tier is declared at or after the feature's tier
        // in LicenseTier. Every fallback case resolves to FREE_INFO's tier.
        return info.tier.ordinal() >= feature.tier.ordinal();
    }
}
