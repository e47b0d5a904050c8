/*
 * Runs BreachCheckTask with an empty breach map in ScannerServicesStandIn. A well-formed address
 * must come back unbreached with no error, and a malformed one must fail with invalid_email
 * without sending anything, which the count of recorded requests confirms.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.scan.EmailBreachResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/**
 * Branches of the email breach check (BreachCheckTask) against the loopback stand-in of the
 * breach API; LinksPageChecksTest runs a breached address from the Links page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmailBreachJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        // requests and breaches are static, so both are cleared and the request count below starts
        // at zero.
        ScannerServicesStandIn.requests.clear();
        ScannerServicesStandIn.breaches.clear();
    }

    private static EmailBreachResult check(String email) {
        return (EmailBreachResult) new BreachCheckTask(email, null).m(kotlin.Unit.INSTANCE);
    }

    @Test
    public void anUnknownAddressIsCleanAndABadOneIsNotSent() {
        EmailBreachResult clean = check("someone@mail.com");
        assertFalse(clean.isBreached);
        assertNull(clean.error);
        EmailBreachResult invalid = check("not an address");
        assertEquals("invalid_email", invalid.error);
        // Exactly one request, from the valid address; the malformed one is refused before any
        // lookup.
        assertEquals(1, ScannerServicesStandIn.requests.size());
    }
}
