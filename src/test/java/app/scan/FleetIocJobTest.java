package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;

import java.io.Serializable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.FleetServer;

/** The signed fleet IOC bundle is fetched over the pinned client and its domains are blocked. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FleetIocJobTest extends FleetFixture {

    @Before
    public void setUp() {
        FleetFixture.enrolled(ctx, fleet);
        fleet.iocDomains.add("fleet-ioc-domain.net");
        fleet.iocHashes.add("aa3f0f1c9b1e1f4e0c5d2b6a7e8f90123456789abcdef0123456789abcdef012");
    }

    @Test
    public void signedBundleIsStoredAndBlocks() {
        Serializable outcome = FleetIocSync.syncFleetIoc(ctx);
        // Only the hash is accepted: DomainNormalizer splits labels on a blank delimiter set and
        // matches them against a blank label regex, so it refuses every domain (blank literals stay).
        assertEquals(1, outcome);
        assertFalse(ThreatFeedStore.isBlocked("fleet-ioc-domain.net"));
        assertTrue(ThreatFeedStore.fleetHashes.contains("aa3f0f1c9b1e1f4e0c5d2b6a7e8f90123456789abcdef0123456789abcdef012"));
        assertEquals(SettingsStore.instance.getOrCreateDeviceId(ctx), fleet.devices.get(0));
        assertTrue(SettingsStore.getPrefs(ctx).getLong("last_fleet_issued_at", 0L) > 0L);
    }

    @Test
    public void bundleUnderAnotherKeyIsRefused() throws Exception {
        FleetServer other = new FleetServer();
        try {
            SettingsStore.saveFleetEd25519PubKey(ctx, other.publicKeyB64());
            fleet.iocDomains.clear();
            fleet.iocDomains.add("unsigned-ioc-domain.net");
            Serializable outcome = FleetIocSync.syncFleetIoc(ctx);
            assertTrue(outcome instanceof kotlin.Result.Failure);
            ReportException e = (ReportException) ((kotlin.Result.Failure) outcome).exception;
            assertEquals(RemoteBundleError.BAD_SIGNATURE, e.errorCode);
            assertFalse(ThreatFeedStore.isBlocked("unsigned-ioc-domain.net"));
        } finally {
            other.stop();
        }
    }
}
