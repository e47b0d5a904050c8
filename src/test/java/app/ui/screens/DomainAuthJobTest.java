/*
 * Runs DomainAuthCheck against the TXT records held by ScannerServicesStandIn. A domain whose root
 * and _dmarc names both map to empty lists must report no SPF and a MISSING DMARC policy. A name
 * with no entry must report no_such_domain, and text that is not a domain must report
 * invalid_domain.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.scan.DomainSecurityResult;
import app.scan.PolicyVerdict;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/**
 * Branches of the SPF/DMARC check through the DNS-over-HTTPS TXT stand-in; LinksPageChecksTest
 * runs a protected domain from the Links page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DomainAuthJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
        ScannerServicesStandIn.txtRecords.clear();
        // These are empty lists, not absent keys: the name exists with no TXT records, which the
        // check must treat differently from the unknown name that yields no_such_domain.
        ScannerServicesStandIn.txtRecords.put("bare-shop.com", Collections.<String>emptyList());
        ScannerServicesStandIn.txtRecords.put("_dmarc.bare-shop.com", Collections.<String>emptyList());
    }

    private static DomainSecurityResult check(String input) {
        return (DomainSecurityResult) new DomainAuthCheck(input, null).m(kotlin.Unit.INSTANCE);
    }

    @Test
    public void missingRecordsAndUnknownDomains() {
        DomainSecurityResult bare = check("https://bare-shop.com/login");
        assertFalse(bare.hasSpf);
        assertEquals(PolicyVerdict.MISSING, bare.dmarcPolicy);
        assertEquals("no_such_domain", check("unregistered-shop.com").error);
        assertEquals("invalid_domain", check("not a domain").error);
    }
}
