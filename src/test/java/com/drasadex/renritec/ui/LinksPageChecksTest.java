package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import standin.ScannerServicesStandIn;

/**
 * From the Links page: each check card under the link input takes its text, its
 * button runs the check (the breach APIs and the DNS-over-HTTPS resolver are the loopback
 * stand-in) and the card shows the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LinksPageChecksTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.startProcess(context);
        context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).commit();
        ScannerServicesStandIn.start();
        ScannerServicesStandIn.requests.clear();
    }

    /** As MainActivityTest: lets Compose's main dispatcher run what it has posted. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the Links page, types input into the card under the text title (its description) and taps its button; returns the screen once it shows result. */
    private List<String> check(String title, String input, String button, String result) throws InterruptedException {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_links)));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.typeAfter(activity, title, input));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.clickAfter(activity, title, button));
            return AppsPageScanTest.settleUntil(activity, result);
        }
    }

    /** The shipped model is unreadable (README): the card says the message could not be checked. */
    @Test
    public void messageCheckSaysItCouldNotBeChecked() throws InterruptedException {
        String outcome = context.getString(R.string.txtOpen);
        List<String> shown = check(context.getString(R.string.textMsg), "You won a prize! Claim it within 24 hours",
                context.getString(R.string.scanner_check_text), outcome);
        assertTrue(shown.toString(), shown.contains(outcome));
    }

    @Test
    public void emailCheckListsTheBreaches() throws InterruptedException {
        ScannerServicesStandIn.breaches.put("pwned.user@mail.com", Arrays.asList("StandInForum", "StandInShop"));
        // Consent given earlier; the first tap otherwise asks for it in a dialog.
        context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("breach_check_consent", true).commit();
        String found = context.getString(R.string.found_in_breaches_006e, 2);
        List<String> shown = check(context.getString(R.string.find_out_whether_an_006d), "Pwned.User@Mail.com", context.getString(R.string.check_email_005d), found);
        assertTrue(shown.toString(), shown.contains(found));
        assertEquals(List.of("/api.xposedornot.com/v1/check-email/pwned.user%40mail.com"), ScannerServicesStandIn.requests);
    }

    @Test
    public void passwordCheckCountsAndSendsOnlyTheHashPrefix() throws InterruptedException {
        ScannerServicesStandIn.pwnedPasswords.put("password", 1000L);
        String count = context.getString(R.string.seen_times_in_data_02d0, 1000L);
        List<String> shown = check(context.getString(R.string.find_out_whether_a_02d4), "password", context.getString(R.string.check_02cf), count);
        assertTrue(shown.toString(), shown.contains(count));
        // SHA-1("password") = 5BAA61E4C9B93F3F0682250B6CF8331B7EE68FD8: only its first five characters leave.
        assertEquals(List.of("/api.pwnedpasswords.com/range/5BAA6"), ScannerServicesStandIn.requests);
    }

    @Test
    public void domainCheckReadsSpfAndDmarc() throws InterruptedException {
        ScannerServicesStandIn.txtRecords.put("mail-company.com", Collections.singletonList("v=spf1 mx -all"));
        ScannerServicesStandIn.txtRecords.put("_dmarc.mail-company.com", Collections.singletonList("v=DMARC1; p=reject"));
        String safe = context.getString(R.string.is_protected_dmarc_policy_00b0, "mail-company.com", "REJECT");
        List<String> shown = check(context.getString(R.string.check_whether_a_sender_00b1), "Boss@Mail-Company.com", context.getString(R.string.check_domain_00ac), safe);
        assertTrue(shown.toString(), shown.contains(safe));
    }
}
