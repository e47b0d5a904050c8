/*
 * Checks that turning on a per-app rule on the free tier stores nothing. The three static licence
 * caches are cleared first, and the rule count is recorded before the toggle handler runs.
 * Afterwards a message must be present on unlockState, the rule map must keep its size, and the
 * prefs file must have no saved rules key.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.firewall.LicenseChecker;
import app.scan.FirewallRules;

import com.drasadex.renritec.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on a per-app firewall rule needs PRO; on FREE the upgrade message shows and no rule is stored. */
@RunWith(RobolectricTestRunner.class)
public class PerAppRuleGateTest {

    @Test
    public void perAppRuleRefusedForFree() {
        Context ctx = RuntimeEnvironment.getApplication();
        // These caches are static and persist across tests in the same run; clearing all three
        // stops a licence resolved earlier from carrying over.
        LicenseChecker.cachedLicense = null;
        LicenseVerifier.cachedLicense = null;
        LicenseManager.verificationCache = null;
        // ruleMap is static and may already hold rules, so the check compares against this count
        // rather than against 0.
        int rulesBefore = FirewallRules.ruleMap.size();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        new VpnToggleHandler(ctx, activity, null, null, null, null).j(Boolean.TRUE);

        assertNotNull(activity.unlockState.getValue());
        assertEquals(rulesBefore, FirewallRules.ruleMap.size());
        assertTrue(!ctx.getSharedPreferences("renritec_prefs", 0).contains("app_firewall_rules"));
    }
}
