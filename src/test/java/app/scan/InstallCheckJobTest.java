package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** J37: a PACKAGE_ADDED broadcast leads to the new package's check and an install alert. */
@RunWith(RobolectricTestRunner.class)
public class InstallCheckJobTest {

    @Test
    public void aRiskyNewPackageIsCheckedAndAnnounced() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        ctx.registerReceiver(new ScreenStateReceiver(1), filter, Context.RECEIVER_EXPORTED);

        SeededPackages.installSuspicious(ctx);
        ctx.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + SeededPackages.SPY)));
        ShadowLooper.idleMainLooper();
        ScreenStateReceiver.installExecutor.submit(() -> { }).get();

        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        Notification alert = Shadows.shadowOf(nm).getNotification(SeededPackages.SPY.hashCode());
        assertTrue("install alert posted", alert != null);
        assertEquals("cs_install_alerts", alert.getChannelId());
    }

    @Test
    public void aLowRiskPackageGetsNoAlert() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SeededPackages.installPlain(ctx);
        new ScreenStateReceiver(1).onReceive(ctx, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + SeededPackages.PLAIN)));
        ScreenStateReceiver.installExecutor.submit(() -> { }).get();
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        assertEquals(0, Shadows.shadowOf(nm).size());
    }
}
