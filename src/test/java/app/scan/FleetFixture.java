package app.scan;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.filter.LicenseInfo;
import app.filter.LicenseManager;
import app.filter.LicenseTier;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.filter.cache.CachedLicense;
import app.firewall.LicenseChecker;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreStandIn;
import standin.FleetServer;

/**
 * Shared start states of the fleet job tests, which extend it; the licence states serve
 * the shield and gate tests too.
 */
public abstract class FleetFixture {
    public static final String TOKEN = "fleet-token-1";

    protected Context ctx;
    protected FleetServer fleet;

    /** The device key store stand-in, a fresh WorkManager for this test's application, no licence resolved, a fleet stand-in. */
    @Before
    public void beginFleet() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(ctx, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
        noLicence();
        fleet = new FleetServer();
    }

    @After
    public void stopFleet() {
        fleet.stop();
    }

    /** No licence resolved: the resolution caches are empty. */
    public static void noLicence() {
        LicenseChecker.cachedLicense = null;
        LicenseVerifier.cachedLicense = null;
        LicenseManager.verificationCache = null;
    }

    /** Begins the test with PRO already resolved (no key is made: only the resolution caches hold it). */
    public static void beginAsPro(Context ctx) {
        beginAs(ctx, LicenseTier.PRO);
    }

    /** Begins the test with ULTIMATE already resolved, the same way. */
    public static void beginAsUltimate(Context ctx) {
        beginAs(ctx, LicenseTier.ULTIMATE);
    }

    /** Begins the test with the tier already resolved (the resolution caches only). */
    public static void beginAs(Context ctx, LicenseTier tier) {
        SettingsStore.getPrefs(ctx).edit().putString("enterprise_license_key", "test-begins-as-pro").commit();
        LicenseInfo info = new LicenseInfo(tier, Long.MAX_VALUE, "test", 1);
        LicenseVerifier.cachedLicense = new CachedLicense("test-begins-as-pro", System.currentTimeMillis(), info);
        LicenseChecker.cachedLicense = new K4.g_2(Long.valueOf(android.os.SystemClock.elapsedRealtime()), tier);
    }

    /** The device was enrolled in the stand-in fleet before the test begins (URL, key, CA, token). */
    public static void enrolled(Context ctx, FleetServer fleet) {
        SettingsStore.saveFleetBaseUrl(ctx, fleet.url());
        SettingsStore.saveFleetEd25519PubKey(ctx, fleet.publicKeyB64());
        SettingsStore.cacheInstance.writeSecureString(ctx, "server_ca_pem", fleet.caPem());
        SettingsStore.cacheInstance.writeSecureString(ctx, "fleet_token", TOKEN);
    }
}
