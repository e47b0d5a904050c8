package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.scan.PasswordBreachResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.ScannerServicesStandIn;

/**
 * Branches of the password breach check; LinksPageChecksTest runs a breached password from the
 * Links page (and that only the 5-hex SHA-1 prefix leaves the app).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PasswordBreachJobTest {

    @Before
    public void setUp() throws Exception {
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
    }

    private static PasswordBreachResult check(String password) {
        return (PasswordBreachResult) new PwnedPasswordCheck(password, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void anUnlistedPasswordCountsZero() {
        PasswordBreachResult result = check("correct horse battery staple 42!");
        assertNull(result.error);
        assertEquals(0L, result.exposedCount);
        assertEquals("empty", check("").error);
    }
}
