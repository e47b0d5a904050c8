package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.scan.PasswordBreachResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/** J46: password breach check; only the 5-hex SHA-1 prefix leaves the app. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PasswordBreachJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
        ScannerServicesStandIn.pwnedPasswords.put("password", 1000L);
    }

    private static PasswordBreachResult check(String password) {
        return (PasswordBreachResult) new PwnedPasswordCheck(password, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void aKnownPasswordIsFoundAndOnlyItsHashPrefixIsSent() {
        // SHA-1("password") = 5BAA61E4C9B93F3F0682250B6CF8331B7EE68FD8
        PasswordBreachResult result = check("password");
        assertNull(result.error);
        assertEquals(1000L, result.exposedCount);
        assertEquals(1, ScannerServicesStandIn.requests.size());
        String sent = ScannerServicesStandIn.requests.get(0);
        assertEquals("/api.pwnedpasswords.com/range/5BAA6", sent);
        // The API host's own name holds "passwords"; the password itself must not appear elsewhere.
        assertFalse(sent.replace("pwnedpasswords", "").contains("password"));
        assertFalse(sent.contains("1E4C9B93F3F0682250B6CF8331B7EE68FD8"));
    }

    @Test
    public void anUnlistedPasswordCountsZero() {
        PasswordBreachResult result = check("correct horse battery staple 42!");
        assertNull(result.error);
        assertEquals(0L, result.exposedCount);
        assertEquals("empty", check("").error);
    }
}
