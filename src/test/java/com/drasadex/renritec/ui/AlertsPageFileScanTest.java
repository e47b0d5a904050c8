/*
 * Drives the Alerts page's file check through MainActivity: an APK built in a temporary folder is
 * picked, its card's verdict and finding checked, the file excluded by hash, then a missing file
 * picked. Picker results come back through receiveResult, and each step waits with
 * AppsPageScanTest.settleUntil, which returns after its wait whether or not the texts appeared, so
 * every step asserts again. Exceptions on the looper are collected and asserted empty.
 */
package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import apk.scan.ApkScannerTest;
import app.firewall.ResourceLabels;
import app.scan.ThreatCategory;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * From the Alerts page: the file-pick button opens the document picker; the picked APK, whose
 * DEX posts to a Telegram bot, is scanned and its outcome card shows the verdict and the finding;
 * the card's exclude button stores the file's hash; an unreadable pick is shown as not checked.
 * Its own class (its own JVM), as AppsPageScanTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AlertsPageFileScanTest {
    /**
     * Deletes the APK after the test; files named in it but never created, such as gone.pdf, stay
     * missing.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPickedApkShowsItsOutcomeAndCanBeExcluded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivityTest.startProcess(context);
        SharedPreferences prefs = context.getSharedPreferences("renritec_prefs", 0);
        // Committed before the activity is built, so its first screen reads the stored value.
        prefs.edit().putBoolean("onboarding_done", true).commit();
        // A zip with a minimal manifest and a classes.dex whose text holds a bot API URL, the
        // content the expected Telegram finding rests on.
        File apk = ApkScannerTest.zip(tmp.newFile("update.apk"), "AndroidManifest.xml", "<manifest package=\"x.y\"/>",
                "classes.dex", "dex\n035\0 https://api.telegram.org/bot123456:AAH/sendMessage");
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on the main looper go to the default handler rather than the test, so
        // they are collected here and asserted empty.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { e.printStackTrace(); uncaught.add(e); });
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_alerts)));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.click(activity, context.getString(R.string.files_pick)));
            // The pick button's request must be an open-document intent; its result carries the
            // file URI of the APK.
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));

            // Findings appear on the card as a bullet followed by the category's label.
            String finding = "• " + ResourceLabels.labelForMode(context, ThreatCategory.APK_TELEGRAM_OTP_STEALER);
            List<String> shown = AppsPageScanTest.settleUntil(activity, "update.apk", finding);
            // Checked after the scan has shown its result, so a crash during scanning fails the
            // test.
            assertEquals(List.of(), uncaught);
            assertTrue(shown.toString(), shown.containsAll(List.of("update.apk", context.getString(R.string.suspicious_0112), finding)));

            // The exclude button: the hash is stored and the card says the file is excluded.
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.exclude_this_file_0117)));
            shown = AppsPageScanTest.settleUntil(activity, context.getString(R.string.this_file_is_excluded_0119));
            assertTrue(shown.toString(), shown.contains(context.getString(R.string.this_file_is_excluded_0119)) && shown.contains(context.getString(R.string.include_again_0123)));
            // Exactly one hash is stored, and the card shows that same value after the SHA-256
            // prefix.
            Set<String> excluded = prefs.getStringSet("excluded_file_sha256", Set.of());
            assertEquals(1, excluded.size());
            assertTrue(shown.toString(), shown.contains("SHA-256: " + excluded.iterator().next()));

            // A file that cannot be read: the card says it could not be checked, and why.
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.files_pick)));
            // The second pick uses the next recorded picker request; gone.pdf was never written,
            // so it reads as unreadable.
            picker = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "gone.pdf"))));
            String unreadable = "• " + ResourceLabels.labelForMode(context, ThreatCategory.UNREADABLE);
            shown = AppsPageScanTest.settleUntil(activity, "gone.pdf", unreadable);
            assertTrue(shown.toString(), shown.containsAll(List.of("gone.pdf", context.getString(R.string.could_not_be_checked_0113), unreadable)));
            assertEquals(List.of(), uncaught);
        } finally {
            // Restores the previous handler even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
