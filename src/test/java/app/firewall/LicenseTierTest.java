/*
 * Checks that, with no verified licence, LicenseChecker and LicenseVerifier resolve to the FREE
 * tier and that every feature gate tested answers false. setUp first clears the three static
 * caches, so a tier cached by another test cannot leak in.
 */
package app.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.filter.LicenseFeature;
import app.filter.LicenseInfo;
import app.filter.LicenseManager;
import app.filter.LicenseTier;
import app.filter.LicenseVerifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no licence the tier is FREE and PRO/ULTIMATE gates answer no. */
@RunWith(RobolectricTestRunner.class)
public class LicenseTierTest {

    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        LicenseChecker.cachedLicense = null;
        LicenseVerifier.cachedLicense = null;
        LicenseManager.verificationCache = null;
    }

    @Test
    public void noLicenceResolvesToFreeAndGatesAreClosed() {
        assertEquals(LicenseTier.FREE, LicenseChecker.getLicenseTier(ctx));
        assertFalse(LicenseChecker.isPremium(ctx));
        assertFalse(LicenseChecker.isUltimate(ctx));
        LicenseInfo info = LicenseVerifier.getCurrentLicense(LicenseVerifier.INSTANCE, ctx);
        assertEquals(LicenseTier.FREE, info.tier);
        // PER_APP_RULES is pinned to PRO, so the false answer below comes from the FREE tier and
        // not from a feature open to everyone.
        assertEquals(LicenseTier.PRO, LicenseFeature.PER_APP_RULES.tier);
        assertFalse(LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.PER_APP_RULES));
        assertFalse(LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.UNIFIED_FULL_FIREWALL));
        assertFalse(LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.AI_SHIELD));
    }

    @Test
    public void aStoredKeyThatDoesNotVerifyStaysFree() {
        // The stored key has the right prefix and three parts, but its signature does not verify;
        // storing it must not lift the tier.
        ctx.getSharedPreferences("renritec_prefs", 0).edit()
                .putString("enterprise_license_key", "CS1.eyJ0aWVyIjoiUFJPIn0.AAAA").commit();
        assertEquals(LicenseTier.FREE, LicenseChecker.resolveLicenseTier(ctx));
        assertEquals(LicenseTier.FREE, LicenseChecker.getLicenseTier(ctx));
        assertFalse(LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.FLEET_ENTERPRISE));
    }
}
