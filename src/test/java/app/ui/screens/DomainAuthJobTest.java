package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.scan.DomainSecurityResult;
import app.scan.PolicyVerdict;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/** J47: SPF/DMARC check of a domain through the DNS-over-HTTPS TXT stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DomainAuthJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
        ScannerServicesStandIn.txtRecords.clear();
        ScannerServicesStandIn.txtRecords.put("mail-company.com", Arrays.asList("v=spf1 mx -all"));
        ScannerServicesStandIn.txtRecords.put("_dmarc.mail-company.com",
                Arrays.asList("v=DMARC1; p=reject; rua=mailto:dmarc@mail-company.com"));
        ScannerServicesStandIn.txtRecords.put("bare-shop.com", Collections.<String>emptyList());
        ScannerServicesStandIn.txtRecords.put("_dmarc.bare-shop.com", Collections.<String>emptyList());
    }

    private static DomainSecurityResult check(String input) {
        return (DomainSecurityResult) new DomainAuthCheck(input, null).m(kotlin.Unit.INSTANCE);
    }

    @Test
    public void anAddressIsReducedToItsDomainAndBothRecordsAreRead() {
        DomainSecurityResult result = check("Boss@Mail-Company.com");
        assertEquals("mail-company.com", result.domain);
        assertTrue(result.hasSpf);
        assertEquals(PolicyVerdict.REJECT, result.dmarcPolicy);
        assertNull(result.error);
        assertEquals(2, ScannerServicesStandIn.requests.size());
        assertTrue(ScannerServicesStandIn.requests.get(1).contains("name=_dmarc.mail-company.com"));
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
