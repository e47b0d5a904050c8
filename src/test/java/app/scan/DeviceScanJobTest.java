/*
 * Drives DeviceScanner two ways. Through startScan with no licence, scanRunning must stay false
 * and reportStore must keep the same object. Through MultiTaskRunnable run directly, with two
 * seeded packages and an EICAR file in Downloads, the ScanState must be done, not cancelled, at
 * 100 percent with one file, and must report SPY as HIGH and leave PLAIN out.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import app.renritec.task.MultiTaskRunnable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device scan. FREE is refused at the gate; behind it the scan reports the seeded app and
 * sweeps the files, which a stop left by the storage scan does not cut short.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanJobTest {

    @Test
    public void aFreeUserIsRefusedAtTheGate() {
        Context ctx = RuntimeEnvironment.getApplication();
        // assertSame below requires the very same object afterwards, so even a replacement with
        // equal contents would fail the test.
        Object before = DeviceScanner.reportStore.getValue();
        DeviceScanner.startScan(ctx, ScanMode.QUICK);
        assertFalse(DeviceScanner.scanRunning.get());
        assertSame(before, DeviceScanner.reportStore.getValue());
    }

    @Test
    public void behindTheGateTheScanReportsTheSuspiciousPackage() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SeededPackages.installSuspicious(ctx);
        SeededPackages.installPlain(ctx);
        // Robolectric starts without external storage, so a directory is added before the
        // Downloads folder under it can be made.
        ShadowEnvironment.addExternalDir("sdcard");
        File download = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        Files.write(new File(download, "tool.exe").toPath(), StorageScanJobTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        DeviceScanner.scanStopped.set(false);
        // scanCancelled is set true on purpose, as a stop left over from a storage scan; the
        // device scan must still finish with cancelled false and the file counted.
        FileScanner.scanCancelled.set(true);
        // What startScan runs on its thread once the licence allows it.
        new MultiTaskRunnable(ctx, 7, ScanMode.QUICK).run();
        ScanState state = (ScanState) DeviceScanner.reportStore.getValue();
        assertTrue(state.done);
        assertFalse(state.cancelled);
        assertEquals(100, state.percent);
        assertEquals(1, state.files);
        Finding spy = null;
        for (Object o : state.findings) {
            Finding f = (Finding) o;
            // PLAIN must produce no finding of any kind, while SPY is picked out for the severity
            // check below.
            assertFalse(SeededPackages.PLAIN.equals(f.packageName));
            if (SeededPackages.SPY.equals(f.packageName)) {
                spy = f;
            }
        }
        assertTrue("the seeded package is among the findings", spy != null);
        assertEquals(Severity2.HIGH, spy.severity);
        assertFalse(DeviceScanner.scanRunning.get());
    }
}
