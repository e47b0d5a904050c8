package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import apk.scan.ScamPatterns;
import apk.scan.ScamSignal;
import apk.scan.ScamVerdict;
import apk.scan.ScanStats;

import java.util.EnumSet;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DoH provider setting and scam text check through SettingsStore. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        SettingsStore.scamModel = null;
        SettingsStore.scamModelFailed = false;
    }

    @After
    public void tearDown() {
        SettingsStore.scamModel = null;
        SettingsStore.scamModelFailed = false;
    }

    @Test
    public void dohProviderDefaultsToCloudflareAndRoundTrips() {
        assertEquals(DnsServer.CLOUDFLARE, SettingsStore.getDohProvider(ctx));
        for (DnsServer server : DnsServer.values()) {
            SettingsStore.getPrefs(ctx).edit().putString("doh_provider", server.key).commit();
            assertEquals(server, SettingsStore.getDohProvider(ctx));
        }
        SettingsStore.getPrefs(ctx).edit().putString("doh_provider", "no-such-provider").commit();
        assertEquals(DnsServer.CLOUDFLARE, SettingsStore.getDohProvider(ctx));
    }

    @Test
    public void scamTextWithoutAReadableModelGivesNoVerdict() {
        // ModelLoader splits the header on a blank delimiter (new char[0]) and wants a blank magic,
        // so no model file can be read: the load fails once and every check answers null.
        assertNull(SettingsStore.instance.classifyScamText(ctx, "You WON a prize, send the code 4821"));
        assertTrue(SettingsStore.scamModelFailed);
        assertNull(SettingsStore.instance.classifyScamText(ctx, "See you at lunch"));
    }

    @Test
    public void scamTextIsJudgedByTheModelAndTheRules() {
        // A model the test makes: no feature weights, bias 2.0 (probability 0.88), threshold 0.7.
        SettingsStore.scamModel = new ScanStats(4096, 2.0, 0.7, new HashMap());
        String text = "Congratulations! You WON a prize. Send the code 4821 now";
        assertEquals("congratulations you won a prize send the code xnum now", ScamPatterns.normalize(text));
        ScamVerdict scam = SettingsStore.instance.classifyScamText(ctx, text);
        assertEquals(1.0 / (Math.exp(-2.0) + 1.0), scam.probability, 1e-9);
        assertEquals(0.7, scam.threshold, 0.0);
        // The link rule tests contains("") (a blank literal), so LINK is always present.
        assertEquals(EnumSet.of(ScamSignal.OTP_REQUEST, ScamSignal.PRIZE, ScamSignal.LINK), scam.signals);
        assertTrue(scam.isScam());

        ScamVerdict harmless = SettingsStore.instance.classifyScamText(ctx, "See you at lunch tomorrow, bring the barcode scanner");
        assertEquals(EnumSet.of(ScamSignal.LINK), harmless.signals);
        assertFalse(harmless.isScam());
    }
}
