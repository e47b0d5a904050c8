/*
 * Resolves the ULTIMATE tier, seeds a package and sets it as the default input method, then starts
 * the automation guard and waits for that package to appear in FirewallRules.blockedPackages.
 */
package app.scan;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The automation guard (Ultimate), as its Security-page switch starts it (updateObserver),
 * checks the default keyboard; a sideloaded one (no installer) is blocked and jailed.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomationGuardJobTest {
    private static final String KEYBOARD = "com.test.keys";

    /**
     * The tier sits in static resolution caches, so it is cleared after each test or later tests
     * would start licensed.
     */
    @After
    public void noLicence() {
        FleetFixture.noLicence();
    }

    @Test
    public void aSideloadedDefaultKeyboardIsBlocked() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        FleetFixture.beginAsUltimate(ctx);
        SeededPackages.install(ctx, KEYBOARD, "Keys", new String[0], new int[0]);
        Settings.Secure.putString(ctx.getContentResolver(), "default_input_method", KEYBOARD + "/.KeysService");

        SecurityGuard.altInstance.updateObserver(ctx);
        // The block may land after updateObserver returns, so the set is polled every 20 ms for up
        // to 5 seconds and the final assert fails if it never does.
        long end = System.currentTimeMillis() + 5000;
        while (!FirewallRules.blockedPackages.contains(KEYBOARD) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(FirewallRules.blockedPackages.contains(KEYBOARD));
    }
}
