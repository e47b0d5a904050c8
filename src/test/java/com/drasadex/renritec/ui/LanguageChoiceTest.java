package com.drasadex.renritec.ui;

import static org.junit.Assert.assertTrue;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;

import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Choosing العربية on the Security page shows the Status page in Arabic; choosing English brings
 * English back. Its own class (its own JVM): AppCompat keeps the chosen locales in statics that
 * would reach the activities of later tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LanguageChoiceTest {
    @Test
    public void languageChoiceOnTheSecurityPageChangesTheStatusPageTexts() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).commit();
        MainActivityTest.startProcess(context);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            String[][] cases = {{context.getString(R.string.text_016a), "الدرع متوقف"}, {context.getString(R.string.english_016b), context.getString(R.string.the_shield_is_off_012e)}};
            for (String[] choiceAndText : cases) {
                MainActivityTest.settle();
                assertTrue(ComposeTexts.click(c.get(), c.get().getString(R.string.nav_security)));
                AppsPageScanTest.settle(c.get());
                assertTrue(ComposeTexts.click(c.get(), choiceAndText[0]));
                applyAppLocales(c);
                MainActivityTest.settle();
                assertTrue(ComposeTexts.click(c.get(), c.get().getString(R.string.nav_status)));
                MainActivityTest.settle();
                List<String> shown = ComposeTexts.of(c.get());
                assertTrue(shown.toString(), shown.contains(choiceAndText[1]));
            }
        }
    }

    /**
     * What Android does once AppCompatDelegate.setApplicationLocales has handed the app's locales to
     * the system's LocaleManager (API 33+), which Robolectric's LocaleManager only stores: the app's
     * configuration takes those locales, and the activity, which does not handle a locale change
     * itself, is recreated and shown again.
     */
    private static void applyAppLocales(ActivityController<MainActivity> c) {
        Configuration config = new Configuration(c.get().getResources().getConfiguration());
        config.setLocales(c.get().getSystemService(LocaleManager.class).getApplicationLocales());
        c.configurationChange(config).visible();
    }
}
