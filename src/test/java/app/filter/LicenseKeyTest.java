/*
 * Calls LicenseVerifier.verifyKey with malformed keys and with a well-formed key that carries a
 * made-up signature. Each case checks the status, that no licence comes back, and that nothing is
 * written under the stored-key preference. setUp clears LicenseVerifier.cachedLicense before each
 * test, so a licence cached by an earlier test cannot change getCurrentLicense's answer.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LicenseVerifier.verifyKey refuses bad keys and stores nothing. No valid key exists. */
@RunWith(RobolectricTestRunner.class)
public class LicenseKeyTest {

    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        LicenseVerifier.cachedLicense = null;
    }

    private SharedPreferences prefs() {
        return ctx.getSharedPreferences("renritec_prefs", 0);
    }

    private static String b64url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Test
    public void malformedKeysAreInvalidFormat() {
        // The keys cover empty text, no dots, two parts, a wrong prefix, a payload with '+' and
        // '/', which URL-safe Base64 does not use, and four parts; each must come back as
        // INVALID_FORMAT.
        for (String key : new String[]{"", "hello", "CS1.only-two", "XX1.YWJj.YWJj", "CS1.a+b/.YWJj", "CS1.YWJj.YWJj.YWJj"}) {
            LicenseVerification v = LicenseVerifier.verifyKey(ctx, key);
            assertEquals(key, LicenseStatus.INVALID_FORMAT, v.status);
            assertNull(key, v.license);
        }
        assertFalse(prefs().contains("enterprise_license_key"));
    }

    @Test
    public void wellFormedKeyWithBadSignatureIsInvalidSignature() {
        String payload = "{\"tier\":\"PRO\",\"exp\":0,\"id\":\"t1\",\"dev\":\"" + LicenseManager.computeDeviceId(ctx) + "\"}";
        // 64 bytes of 7 give a signature of plausible length that does not match the payload, so
        // the status is INVALID_SIGNATURE and not INVALID_FORMAT.
        byte[] sig = new byte[64];
        Arrays.fill(sig, (byte) 7);
        String key = "CS1." + b64url(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64url(sig);
        LicenseVerification v = LicenseVerifier.verifyKey(ctx, key);
        assertEquals(LicenseStatus.INVALID_SIGNATURE, v.status);
        assertNull(v.license);
        // A signature of the wrong length is refused the same way, before any verification.
        String shortSig = "CS1." + b64url(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64url(new byte[32]);
        assertEquals(LicenseStatus.INVALID_SIGNATURE, LicenseVerifier.verifyKey(ctx, shortSig).status);
        assertFalse(prefs().contains("enterprise_license_key"));
        assertEquals(LicenseVerifier.FREE_INFO, LicenseVerifier.getCurrentLicense(LicenseVerifier.INSTANCE, ctx));
    }
}
