/*
 * Keeps WireGuard tunnel settings in the "wg_store" preferences file: an encrypted device key and
 * profile, on/off and mode flags, and a signed server bundle downloaded over HTTPS. The static
 * readers and setEnabled touch plain flags. loadDeviceKeyPair, loadProfile and saveProfile run
 * synchronized on INSTANCE, so key creation and re-encryption of old values cannot interleave.
 * refreshRemoteBundle stores a verified bundle with its sequence and fetch time, and loadProfile
 * later verifies that stored bundle again and lays its first server over the saved peer. Every
 * method goes through the application context, so any Context passed in reaches the same file.
 */
package app.scan;

import app.firewall.CloseableUtils;
import app.firewall.LazyFactory;
import app.firewall.LicenseChecker;
import app.filter.LicenseManager;
import app.filter.SharedObjectFactory;
import apk.scan.Profile;
import apk.scan.ServerList;
import apk.scan.SyncMode;
import apk.scan.WgConfigUtil;
import apk.scan.WgPeer;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasadex.renritec.core.WireGuardNative;

import K4.Lazy;
import K4.Pair;
import Y4.Intrinsics;
import g5.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public final class VpnPrefs {
    public static final VpnPrefs INSTANCE = new VpnPrefs();

    /**
     * Shared HTTP client for refreshRemoteBundle, built by LazyFactory.lazy from a
     * SharedObjectFactory and obtained with getValue only when a download starts.
     */
    public static final Lazy httpClient = LazyFactory.lazy(new SharedObjectFactory(13));

    /**
     * Each SyncMode has its own flag, keyed by the enum name; for example, mode FULL reads
     * "disclosed_v1_FULL". A missing key counts as false.
     */
    public static boolean isDisclosed(Context ctx, SyncMode mode) {
        Intrinsics.e(ctx, "ctx");
        Intrinsics.e(mode, "mode");
        return ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getBoolean("disclosed_v1_" + mode.name(), false);
    }

    public static boolean hasProfile(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        // Tests only that the encrypted profile key exists; it neither decrypts nor parses it, so
        // loadProfile can still return null while this returns true.
        return ctx.getApplicationContext().getSharedPreferences("wg_store", 0).contains("profile");
    }

    public static boolean isEnabled(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        // Both the stored switch and LicenseChecker.isPremium must be true, so a device that loses
        // premium reads as off even while "enabled" stays stored as true.
        return ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getBoolean("enabled", false) && LicenseChecker.isPremium(ctx);
    }

    public static SyncMode getMode(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        // Only the exact string "FULL" selects SyncMode.FULL; a missing value or any other string
        // gives the other mode.
        return Intrinsics.a(ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getString("mode", null), "FULL") ? SyncMode.FULL : SyncMode.TELEGRAM_ONLY;
    }

    // Reads at most 65537 bytes, one past the accepted size, so callers can spot an oversized body.
    public static byte[] readLimited(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (output.size() < 65537) {
            // Each read asks for no more than what is left under the cap, so the result never
            // grows past 65537 bytes. For example, after 65536 bytes have been read, only 1 more
            // byte is requested.
            int read = stream.read(buffer, 0, Math.min(8192, 65537 - output.size()));
            // A negative count means end of stream, so a short body ends here with fewer bytes
            // than the cap.
            if (read < 0) {
                break;
            }
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }

    public static void refreshRemoteBundle(Context context) {
        // Only an HTTPS address is fetched, and at most once every six hours.
        if (g5.h_2.x("") || !g5.o_2.k("", "https://", false)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("wg_store", 0);
        // remote_at is written only after a verified bundle is stored, so failed attempts do not
        // start the wait and a later call tries again. A missing value reads as 0, which lets the
        // first call through.
        if (System.currentTimeMillis() - sharedPreferences.getLong("remote_at", 0L) < 21600000L) {
            return;
        }
        try {
            q5.r_2 client = (q5.r_2) httpClient.getValue();
            C.e_2 requestBuilder = new C.e_2(8);
            requestBuilder.K("");
            t.S_2 request = requestBuilder.h();
            q5.u_2 response = new u5.i(client, request).e();
            try {
                // Only a response that passes both checks is read; otherwise the response is
                // closed and nothing is stored.
                if (response.d() && ((q5.n_2) response.g.h).i_2) {
                    q5.v_2 responseBody = response.m;
                    if (responseBody != null) {
                        InputStream stream = responseBody.a();
                        byte[] bytesFromInputStream;
                        // The stream is closed on both paths: through closeFinally and a rethrow
                        // when reading throws, or by the close call below.
                        try {
                            bytesFromInputStream = readLimited(stream);
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        // readLimited returns 65537 bytes for any body over 65536, so this test
                        // drops an oversized bundle without storing anything.
                        if (bytesFromInputStream.length <= 65536) {
                            String bundle = g5.h_2.K(new String(bytesFromInputStream, Charsets.a)).toString();
                            // The 32-byte verification key is rebuilt on each call as the
                            // byte-wise XOR of LicenseManager.keyMaskA and keyMaskB.
                            byte[] signingKey = new byte[32];
                            for (int i = 0; i < 32; i++) {
                                signingKey[i] = (byte) (LicenseManager.keyMaskA[i] ^ LicenseManager.keyMaskB[i]);
                            }
                            // The current time in seconds and the last stored sequence are passed
                            // in. A null result means the bundle was not accepted, and the
                            // previously stored bundle stays.
                            ServerList serverList = WgConfigUtil.parseSignedServerList(bundle, signingKey, System.currentTimeMillis() / 1000, sharedPreferences.getLong("remote_seq", 0L));
                            if (serverList != null) {
                                // The bundle, its sequence and the fetch time are written in one
                                // edit, so the sequence the next refresh compares against always
                                // belongs to the stored bundle.
                                sharedPreferences.edit().putString("remote_bundle", bundle).putLong("remote_seq", serverList.sequence).putLong("remote_at", System.currentTimeMillis()).apply();
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // closeFinally receives the pending Throwable, so the response is closed before
                // the Throwable is rethrown; the outer catch then swallows any Exception.
                CloseableUtils.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Exception e) {
            // A failed download keeps the stored bundle.
        }
    }

    public static void setEnabled(Context ctx, boolean enabled) {
        Intrinsics.e(ctx, "ctx");
        // apply() writes asynchronously, and isEnabled still returns false without premium even
        // after true is stored here.
        ctx.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putBoolean("enabled", enabled).apply();
    }

    /**
     * Returns a Pair of encoded private and public keys, or null when encryption or public-key
     * derivation fails. When no private key can be decoded, a new one is created and stored. The
     * method is synchronized so that two callers cannot each generate and store a different key.
     */
    public final synchronized K4.g_2 loadDeviceKeyPair(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        String stored = ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getString("device_priv", null);
        SecurityGuard securityGuard = SecurityGuard.INSTANCE;
        // The same "device_priv" label is passed to both decrypt and encrypt, which ties the
        // ciphertext to this preference key.
        String decrypted = securityGuard.decryptToken(stored, "device_priv");
        if (decrypted != null) {
            // Values in the old "v1:" format are stored again in the current format.
            if (stored != null && g5.o_2.k(stored, "v1:", false)) {
                String encrypted = securityGuard.encryptToken(decrypted, "device_priv");
                if (encrypted != null) {
                    ctx.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putString("device_priv", encrypted).apply();
                }
            }
        } else {
            decrypted = null;
        }
        byte[] privateKey = WgConfigUtil.decodeKey(decrypted);
        if (privateKey == null) {
            byte[] randomBytes = new byte[32];
            new SecureRandom().nextBytes(randomBytes);
            privateKey = Arrays.copyOf(randomBytes, 32);
            Intrinsics.d(privateKey, "copyOf(...)");
            // Curve25519 clamping
            privateKey[0] = (byte) (privateKey[0] & (-8));
            // Byte 31 keeps its low seven bits and gets bit 6 set, while byte 0 above loses its
            // low three bits. For example, random bytes 0xFF and 0x9A become 0xF8 and 0x5A.
            privateKey[31] = (byte) ((privateKey[31] & Byte.MAX_VALUE) | 64);
            // The new key is encrypted and saved before it is used. If encryption fails, the
            // method returns null rather than hand out a key that the next call could not read
            // back.
            String encrypted = securityGuard.encryptToken(WgConfigUtil.encodeKey(privateKey), "device_priv");
            if (encrypted == null) {
                return null;
            }
            ctx.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putString("device_priv", encrypted).apply();
        }
        // The public key is derived natively from the private key on every call, so the private
        // key is the only one stored here.
        byte[] publicKey = WireGuardNative.INSTANCE.publicKey(privateKey);
        if (publicKey == null) {
            return null;
        }
        return new K4.g_2(WgConfigUtil.encodeKey(privateKey), WgConfigUtil.encodeKey(publicKey));
    }

    /**
     * Returns null when no profile is stored, when it cannot be decrypted or when it does not
     * parse. Otherwise it returns the saved profile, with its peer possibly taken from the remote
     * bundle.
     */
    public final synchronized Profile loadProfile(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        String stored = ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getString("profile", null);
        SecurityGuard securityGuard = SecurityGuard.INSTANCE;
        String decrypted = securityGuard.decryptToken(stored, "profile");
        if (decrypted != null) {
            if (stored != null && g5.o_2.k(stored, "v1:", false)) {
                String encrypted = securityGuard.encryptToken(decrypted, "profile");
                if (encrypted != null) {
                    ctx.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putString("profile", encrypted).apply();
                }
            }
        } else {
            decrypted = null;
        }
        if (decrypted == null) {
            return null;
        }
        // The parsed Profile is read from the result's value field, and a null value ends the load
        // with null.
        Profile profile = (Profile) WgConfigUtil.parseWgConfig(decrypted).first;
        if (profile == null) {
            return null;
        }
        String bundle = ctx.getApplicationContext().getSharedPreferences("wg_store", 0).getString("remote_bundle", null);
        ServerList serverList = null;
        if (bundle != null) {
            byte[] signingKey = new byte[32];
            for (int i = 0; i < 32; i++) {
                signingKey[i] = (byte) (LicenseManager.keyMaskA[i] ^ LicenseManager.keyMaskB[i]);
            }
            // The stored bundle is verified again on every load, using the same derived key. It
            // passes 0 as the last sequence, because remote_seq was set from this very bundle.
            serverList = WgConfigUtil.parseSignedServerList(bundle, signingKey, System.currentTimeMillis() / 1000, 0L);
        }
        if (serverList == null) {
            return profile;
        }
        // The first server of a valid remote bundle replaces the stored peer.
        WgPeer wgPeer = (WgPeer) L4.m_2.q((List) serverList.servers);
        if (wgPeer == null) {
            return profile;
        }
        // The private key, address, MTU, keepalive and ping target stay from the stored profile.
        // The host, public key and allowed IPs come from the bundle, and the bundle's preshared
        // key is used only when it is non-null; otherwise the stored peer's key is kept.
        return new Profile(profile.privateKey, profile.address, new WgPeer(wgPeer.host, wgPeer.publicKey, wgPeer.presharedKey != null ? wgPeer.presharedKey : profile.server.presharedKey, wgPeer.ports), profile.port, profile.keepalive, profile.pingIp);
    }

    /**
     * Returns null on success, the validator's message when validateConfig rejects the profile, or
     * "keystore" when encryption fails; nothing is written in either failure case. The profile is
     * stored as its config text, the same form that loadProfile parses.
     */
    public final synchronized String saveProfile(Context ctx, Profile profile) {
        String validationError = WgConfigUtil.validateConfig(profile);
        if (validationError != null) {
            return validationError;
        }
        String encrypted = SecurityGuard.INSTANCE.encryptToken(WgConfigUtil.toConfigString(profile), "profile");
        if (encrypted == null) {
            return "keystore";
        }
        ctx.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putString("profile", encrypted).apply();
        return null;
    }
}
