/*
 * Checks ThreatFeedStore.isBlocked against the built-in seed domains and against a blocklist and
 * allowlists that the test installs in ThreatFeedManager's static fields. The fields below copy
 * the current static values when the instance is built, and tearDown puts them back, so the
 * swapped lists and flags do not leak into later tests. The second test walks the order of the
 * checks: seeds first, then the heavy filter only while hasBlocklist is set, where exempt hosts,
 * the feed allowlist and the user allow list can each let a blocked name through.
 */
package app.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apk.scan.HashedDomainSet;
import app.firewall.LongSetCodec;
import app.scan.ThreatFeedManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Block decision: ThreatFeedStore.isBlocked. */
@RunWith(RobolectricTestRunner.class)
public class ThreatFeedStoreTest {

    /**
     * JUnit builds a new instance for each test, so these copies hold the values from just before
     * that test.
     */
    private final HashedDomainSet oldUnion = ThreatFeedStore.unionDomains;
    private final HashedDomainSet oldBlock = ThreatFeedManager.blocklist;
    private final HashedDomainSet oldAllow = ThreatFeedManager.allowlist;
    private final boolean oldHas = ThreatFeedManager.hasBlocklist;
    private final Set oldUserAllow = ThreatFeedManager.userAllow;

    @After
    public void tearDown() {
        ThreatFeedStore.unionDomains = oldUnion;
        ThreatFeedManager.blocklist = oldBlock;
        ThreatFeedManager.allowlist = oldAllow;
        ThreatFeedManager.hasBlocklist = oldHas;
        ThreatFeedManager.userAllow = oldUserAllow;
    }

    @Test
    public void seededDomainAndItsSubdomainsAreBlocked() {
        assertTrue(ThreatFeedStore.isBlocked("mspy.com"));
        assertTrue(ThreatFeedStore.isBlocked("cdn.eu.mspy.com"));
        // Case and the trailing root dot do not matter.
        assertTrue(ThreatFeedStore.isBlocked("MSPY.COM."));
        // A name that merely ends in the seed's text, with no dot before it, is not a subdomain
        // and passes.
        assertFalse(ThreatFeedStore.isBlocked("notmspy.com"));
        assertFalse(ThreatFeedStore.isBlocked("example.org"));
    }

    @Test
    public void exemptAndAllowedNamesPassTheHeavyFilter() {
        ThreatFeedManager.blocklist = LongSetCodec.fromStrings(Arrays.asList("connectivitycheck.gstatic.com", "ads.example", "trk.test"), 100);
        ThreatFeedManager.allowlist = LongSetCodec.fromStrings(Collections.singletonList("trk.test"), 100);
        ThreatFeedManager.userAllow = Collections.emptySet();
        // The heavy filter is skipped until a blocklist is loaded.
        ThreatFeedManager.hasBlocklist = false;
        assertFalse(ThreatFeedStore.isBlocked("ads.example"));
        ThreatFeedManager.hasBlocklist = true;
        assertTrue(ThreatFeedStore.isBlocked("ads.example"));
        assertTrue(ThreatFeedStore.isBlocked("x.ads.example"));
        // Exempt system host, and a name on the feed allowlist.
        assertFalse(ThreatFeedStore.isBlocked("connectivitycheck.gstatic.com"));
        assertFalse(ThreatFeedStore.isBlocked("trk.test"));
        // The user allow list covers the name and its subdomains.
        ThreatFeedManager.userAllow = Collections.singleton("example");
        assertFalse(ThreatFeedStore.isBlocked("x.ads.example"));
        // Seeds are checked before any allow list.
        assertTrue(ThreatFeedStore.isBlocked("flexispy.com"));
    }
}
