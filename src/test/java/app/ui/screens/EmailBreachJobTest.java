package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.scan.EmailBreachResult;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/** J45: email breach check (BreachCheckTask) against the loopback stand-in of the breach API. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmailBreachJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
        ScannerServicesStandIn.breaches.clear();
        ScannerServicesStandIn.breaches.put("pwned.user@mail.com", Arrays.asList("StandInForum", "StandInShop"));
    }

    private static EmailBreachResult check(String email) {
        return (EmailBreachResult) new BreachCheckTask(email, null).m(kotlin.Unit.INSTANCE);
    }

    @Test
    public void aBreachedAddressListsItsBreaches() {
        EmailBreachResult result = check("  Pwned.User@Mail.com ");
        assertEquals("pwned.user@mail.com", result.email);
        assertTrue(result.isBreached);
        assertEquals(Arrays.asList("StandInForum", "StandInShop"), result.breaches);
        assertNull(result.error);
        assertEquals(Arrays.asList("/api.xposedornot.com/v1/check-email/pwned.user%40mail.com"), ScannerServicesStandIn.requests);
    }

    @Test
    public void anUnknownAddressIsCleanAndABadOneIsNotSent() {
        EmailBreachResult clean = check("someone@mail.com");
        assertFalse(clean.isBreached);
        assertNull(clean.error);
        EmailBreachResult invalid = check("not an address");
        assertEquals("invalid_email", invalid.error);
        assertEquals(1, ScannerServicesStandIn.requests.size());
    }
}
