/*
 * Checks how MainActivity takes text shared to it through a SEND intent. Before each test the
 * preferences are wiped and onboarding is marked done, so the activity opens on its main screen.
 * After each test the main looper runs on, so queued work does not reach the next test. One test
 * launches with blank shared text; the other calls handleSharedText directly on an activity that
 * is already running.
 */
package com.drasadex.renritec.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import java.time.Duration;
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

/**
 * Blank text shared into the app (ACTION_SEND text/plain) is ignored, and only SEND text is
 * taken, trimmed and capped. A shared link: SharedLinkTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SharedTextTest {
    private Context context;

    @Before
    public void pastOnboarding() {
        context = RuntimeEnvironment.getApplication();
        // clear() comes first so that values written by an earlier test in this class cannot
        // change how the activity starts.
        context.getSharedPreferences("renritec_prefs", 0).edit().clear().putBoolean("onboarding_done", true).commit();
        MainActivityTest.startProcess(context);
    }

    /** See MainActivityTest.drainMainLooper. */
    @After
    public void drainMainLooper() {
        // Moves Robolectric's paused main-looper clock 100 ms ahead and runs the tasks that fall
        // due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * An explicit intent aimed at MainActivity; SharedLinkTest reuses it.
     */
    static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .setClassName("com.drasadex.renritec", MainActivity.class.getName());
    }

    @Test
    public void blankSharedTextIsIgnored() {
        // Only a space, a newline and a tab, so the text is empty once trimmed.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, share(" \n\t ")).setup()) {
            MainActivity activity = c.get();
            MainActivityTest.settle();
            assertNull(activity.sharedText.getValue());
            List<String> shown = ComposeTexts.of(activity);
            // The pager stays on its first page: the link scanner did not open.
            assertFalse(shown.toString(), shown.contains(context.getString(R.string.scanner_start_camera)));
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.nav_links)));
        }
    }

    @Test
    public void handleSharedTextTrimsAndCapsAndIgnoresOtherIntents() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // Two leading spaces plus 5000 'a' make 5002 chars; trimming leaves 5000 and the cap
            // cuts that to 4096, while capping before trimming would give 4094.
            StringBuilder longText = new StringBuilder("  ");
            for (int i = 0; i < 5000; i++) longText.append('a');
            activity.handleSharedText(share(longText.toString()));
            assertTrue(activity.sharedText.getValue().length() == 4096);
            // Reset so the next assertNull shows that neither of the following intents stored
            // anything.
            activity.sharedText.setValue(null);
            // Wrong action (VIEW) with the right type.
            activity.handleSharedText(new Intent(Intent.ACTION_VIEW).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://x.example"));
            // Right action with a non-text type.
            activity.handleSharedText(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "http://x.example"));
            assertNull(activity.sharedText.getValue());
        }
    }
}
