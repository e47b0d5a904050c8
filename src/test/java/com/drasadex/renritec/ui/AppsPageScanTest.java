package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * From the Apps page: its scan button scans the installed apps and lists a risky one. Its own
 * class (its own JVM), as SharedLinkTest: the scan's result reaches the screen through Compose's
 * main dispatcher, which an earlier test in the same JVM can leave idle.
 * Robolectric does not mark the window visible, so it is never drawn, and Compose lays out a change
 * that cannot resize the root (a lazy list's new item) only when it draws: settle lays the
 * composition out after the looper has run, as Compose's own test rule does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AppsPageScanTest {

    @Test
    public void appsPageScanListsARiskyInstalledApp() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        MainActivityTest.startProcess(context);
        // A stored licence key sets a flag of the state the Apps page reads its settings from.
        context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).putString("enterprise_license_key", "key").commit();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.test.smsspy";
        info.requestedPermissions = new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Sms Helper";
        shadowOf(context.getPackageManager()).installPackage(info);
        String scan = context.getString(R.string.protection_scan);
        // An exception thrown on the main thread's looper goes to the default handler, not to the test.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { e.printStackTrace(); uncaught.add(e); });
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            settle(activity);
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_apps)));
            // Opening the page loads its list; the scan button is enabled once that is done.
            List<String> shown = settleUntil(activity, scan, "Sms Helper");
            assertTrue(shown.toString(), ComposeTexts.click(activity, scan));
            settle(activity);
            // The scan runs on IO; the button shows its label again once the list is published.
            shown = settleUntil(activity, scan, "Sms Helper");
            Thread.sleep(500);
            settle(activity);
            shown = ComposeTexts.of(activity);
            assertEquals(List.of(), uncaught);
            assertTrue(shown.toString(), shown.contains(scan) && shown.contains("Sms Helper"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** Settles, waiting up to 5 s for posted background work, until the screen shows the texts. */
    public static List<String> settleUntil(MainActivity activity, String... texts) throws InterruptedException {
        settle(activity);
        List<String> shown = ComposeTexts.of(activity);
        for (int i = 0; i < 50 && !shown.containsAll(List.of(texts)); i++) {
            Thread.sleep(100);
            settle(activity);
            shown = ComposeTexts.of(activity);
        }
        return shown;
    }

    /** MainActivityTest.settle, then lays out the composition (what drawing the window would do). */
    static void settle(MainActivity activity) {
        MainActivityTest.settle();
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewRootForTest) composeView.getChildAt(0)).measureAndLayoutForTest();
    }
}
