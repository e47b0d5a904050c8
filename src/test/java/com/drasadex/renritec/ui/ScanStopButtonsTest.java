package com.drasadex.renritec.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import app.renritec.task.MultiTaskRunnable;
import app.scan.BulkScanState;
import app.scan.DeviceScanner;
import app.scan.FileScanner;
import app.scan.ScanMode;
import app.scan.ScanState;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import java.time.Duration;
import java.util.ArrayList;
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
 * Each scan's stop control sets that scan's own flag. The Status page's Cancel, under
 * a running device scan, stops the device scan and leaves the storage scan's flag alone; the Alerts
 * page's Stop, under a running storage scan, sets the storage scan's flag and leaves the device
 * scan's running flag alone (else the device scan could no longer start). The scans themselves sit
 * behind the PRO gate: the running states are the ones their threads publish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ScanStopButtonsTest {
    private Context context;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.startProcess(context);
        context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).commit();
        DeviceScanner.scanRunning.set(false);
        DeviceScanner.scanStopped.set(false);
        FileScanner.scanCancelled.set(false);
    }

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void cancelOnTheStatusPageStopsTheDeviceScan() {
        // A quick device scan in progress, as its thread reports it.
        DeviceScanner.saveReport(ScanMode.QUICK, new Y4.r_2(), new Y4.r_2(), new ArrayList(), "", 10);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.click(activity, context.getString(R.string.scan_cancel)));
            AppsPageScanTest.settle(activity);
            assertFalse(FileScanner.scanCancelled.get());
            // What startScan's thread runs: it sees the stop and ends cancelled.
            new MultiTaskRunnable(context, 7, ScanMode.QUICK).run();
            ScanState state = (ScanState) DeviceScanner.reportStore.getValue();
            assertTrue(state.toString(), state.done && state.cancelled);
        }
    }

    @Test
    public void stopOnTheAlertsPageStopsTheStorageScanOnly() {
        // A storage scan in progress, as ConnectionStatusCoroutine reports it at its start. Its
        // progress bar runs forever, and Robolectric's frames keep the same time: animations off.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        FileScanner.scanResultsMutable.i(null, new BulkScanState(62));
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.click(activity, context.getString(R.string.nav_alerts)));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.click(activity, context.getString(R.string.files_scan_stop)));
            AppsPageScanTest.settle(activity);
            assertTrue(FileScanner.scanCancelled.get());
            assertFalse(DeviceScanner.scanRunning.get());
        }
    }
}
