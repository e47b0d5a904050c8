/*
 * Robolectric tests that the install, accessibility and download watchers act while the
 * notification guard is connected or the shield runs. Each test starts the service through its
 * Robolectric controller, makes the change the watcher looks for, then waits on that watcher's
 * executor before reading posted notifications or the scanner's threat list. tearDown destroys the
 * guard and tears the shield harness down so later tests see no running service.
 */
package com.drasadex.renritec.security;

import com.drasadex.renritec.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.view.accessibility.AccessibilityManager;

import app.scan.AccessibilityWatcher;
import app.scan.DownloadWatcher;
import app.scan.FileScanOutcome;
import app.scan.FileScanner;
import app.scan.ScreenStateReceiver;
import app.scan.SeededPackages;
import app.scan.StorageScanJobTest;
import app.scan.Verdict;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The watchers run while the notification guard is connected or the shield runs,
 * each service started as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class WatchersJobTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = ctx.getSystemService(NotificationManager.class);
    private final ShieldHarness shield = new ShieldHarness();
    /**
     * Set only by connectGuard; tearDown destroys it only when set.
     */
    private ServiceController<ScamNotificationGuard> guard;

    /** The device's shared storage, which every device has and Robolectric starts without. */
    @Before
    public void sharedStorage() {
        // Added before every test so the Downloads directory and the watcher the shield starts
        // have shared storage to use.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() throws Exception {
        if (guard != null) {
            guard.destroy();
        }
        shield.tearDown();
    }

    /** The system binds the listener and, once the user has granted access, connects it. */
    private void connectGuard() throws Exception {
        // The listener's connect callback is called directly after bind, standing in for the
        // system once access is granted.
        guard = Robolectric.buildService(ScamNotificationGuard.class).create().bind();
        guard.get().onListenerConnected();
        // Waiting on a no-op submitted to the watcher's executor is the test's barrier for work
        // already queued there.
        AccessibilityWatcher.executor.submit(() -> { }).get();
    }

    /** A risky app installed while the guard is connected is announced, a benign one is not. */
    @Test
    public void newlyInstalledRiskyAppIsAnnounced() throws Exception {
        connectGuard();
        SeededPackages.installSuspicious(ctx);
        SeededPackages.installPlain(ctx);
        ctx.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + SeededPackages.SPY)));
        ctx.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + SeededPackages.PLAIN)));
        // Delivers the two package-added broadcasts on the main looper; the no-op on the install
        // executor then waits for the checks they queued.
        ShadowLooper.idleMainLooper();
        ScreenStateReceiver.installExecutor.submit(() -> { }).get();

        // Install alerts are posted under the package name's hashCode, so each package is looked
        // up by its own id.
        Notification alert = shadowOf(nm).getNotification(SeededPackages.SPY.hashCode());
        assertNotNull("install alert posted", alert);
        assertEquals("cs_install_alerts", alert.getChannelId());
        // The expected title puts the suspicious app's label into the check string.
        assertEquals(ctx.getString(R.string.check_0280, "Sms Helper"), alert.extras.getString(Notification.EXTRA_TITLE));
        assertNull(shadowOf(nm).getNotification(SeededPackages.PLAIN.hashCode()));
    }

    /** A file dropped into Download/ while the shield runs is scanned. */
    @Test
    public void fileDroppedIntoDownloadsIsScanned() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Made before the shield starts, so the directory exists when the watcher begins.
        downloads.mkdirs();
        shield.start();
        // Written after start so the observer already exists; the EICAR test content is asserted
        // below to come out SUSPICIOUS.
        Files.write(new File(downloads, "free-prize.exe").toPath(), StorageScanJobTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        // Robolectric's FileObserver reports only create, modify and delete; the kernel reports
        // the finished download to the watcher's own observer as CLOSE_WRITE.
        assertEquals(1, DownloadWatcher.observers.size());
        ((FileObserver) DownloadWatcher.observers.get(0)).onEvent(FileObserver.CLOSE_WRITE, "free-prize.exe");
        // Waits for the scan the event queued before the results are read.
        DownloadWatcher.scanExecutor.submit(() -> { }).get();

        List threats = (List) FileScanner.knownThreats.getValue();
        // The list is read raw and its first entry is taken as this file's outcome.
        FileScanOutcome first = (FileScanOutcome) threats.get(0);
        assertEquals("free-prize.exe", first.fileName);
        assertEquals(Verdict.SUSPICIOUS, first.status);
    }

    /** An accessibility service enabled while the guard is connected is reported on cs_tamper. */
    @Test
    public void newlyEnabledAccessibilityServiceIsReported() throws Exception {
        connectGuard();
        SeededPackages.install(ctx, "com.test.clicker", "Auto Clicker", new String[0], new int[0]);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = "com.test.clicker";
        resolve.serviceInfo.name = "com.test.clicker.ClickService";
        AccessibilityServiceInfo service = new AccessibilityServiceInfo();
        // AccessibilityServiceInfo has no public setter for its resolve info, so the field is set
        // by reflection to name the clicker package and service class.
        ReflectionHelpers.setField(service, "mResolveInfo", resolve);
        shadowOf(ctx.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of(service));
        // After the enabled list changes, the no-op on the watcher's executor waits for the check
        // it queued.
        AccessibilityWatcher.executor.submit(() -> { }).get();

        // The alert's id is the package name's hashCode XORed with a fixed constant.
        Notification alert = shadowOf(nm).getNotification("com.test.clicker".hashCode() ^ 23057);
        assertNotNull("accessibility alert posted", alert);
        assertEquals("cs_tamper", alert.getChannelId());
    }
}
