/*
 * Loads three feed bodies into ScannerServicesStandIn, runs BlocklistFeeds.syncFeeds once, and
 * checks ThreatFeedStore and the saved statuses. The bodies mix formats: a domain list with a
 * comment, a ||host^ entry and a hosts line, a second domain list, and a YAML indicator file.
 * Afterwards a listed domain and its subdomain are blocked, the YAML package maps to its name, all
 * three sources are saved ok with HTTP 200, and the last sync time is stored.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.filter.ThreatFeedStore;

import java.io.Serializable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/** Feed sync from the loopback feed stand-in into the store; a listed domain becomes blocked. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedSyncJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        // The feed map is static and shared, so it is cleared before each test and then holds only
        // the three bodies below.
        ScannerServicesStandIn.feedBodies.clear();
        ScannerServicesStandIn.feedBodies.put("/hagezi/dns-blocklists/main/wildcard/tif.mini-onlydomains.txt",
                "# tif mini\nlisted-threat-domain.com\n||ads-tracker-host.net^\n0.0.0.0 localhost\n");
        ScannerServicesStandIn.feedBodies.put("/download/phishing-army-domains.txt",
                "# stand-in feed\nstandin-phishing-login.com\nstandin-malware-drop.net\n");
        ScannerServicesStandIn.feedBodies.put("/AssoEchap/stalkerware-indicators/master/ioc.yaml",
                "- name: StandInSpy\n  type: stalkerware\n  packages:\n  - com.standin.spy\n  certificates:\n  - 0123456789ABCDEF0123456789ABCDEF01234567\n  websites:\n  - standin-spy-portal.com\n  c2:\n    ips: []\n    domains:\n    - c2.standin-spy-portal.com\n");
    }

    @Test
    public void aListedDomainBecomesBlockedAndStatusesAreSaved() {
        Context ctx = RuntimeEnvironment.getApplication();
        // This is checked before the sync, so the later pass cannot come from data an earlier test
        // left behind.
        assertFalse(ThreatFeedStore.isBlocked("listed-threat-domain.com"));
        Serializable outcome = BlocklistFeeds.syncFeeds(ctx);
        assertTrue(outcome instanceof Integer);
        assertTrue(ThreatFeedStore.isBlocked("listed-threat-domain.com"));
        assertTrue(ThreatFeedStore.isBlocked("www.listed-threat-domain.com"));
        // threat-domain.com is a string suffix of the listed name but does not start at a label
        // boundary, so it must stay unblocked.
        assertFalse(ThreatFeedStore.isBlocked("threat-domain.com"));
        // The ||host^ line must count as its bare host.
        assertTrue(ThreatFeedStore.isBlocked("ads-tracker-host.net"));
        assertTrue(ThreatFeedStore.isBlocked("standin-phishing-login.com"));
        // The stalkerware indicator feed fills the package index.
        assertEquals("StandInSpy", ThreatFeedStore.iocIndex.pMap.get("com.standin.spy"));

        List statuses = BlocklistFeeds.loadStatus(ctx);
        assertEquals(3, statuses.size());
        for (Object o : statuses) {
            FeedSourceStatus s = (FeedSourceStatus) o;
            assertTrue(s.id, s.ok);
            assertEquals(200, s.httpCode);
        }
        assertTrue(ctx.getSharedPreferences("renritec_prefs", 0).getLong("last_feed_sync_ms", 0L) > 0L);
    }
}
