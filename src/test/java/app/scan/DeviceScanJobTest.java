package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.renritec.task.MultiTaskRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29: the device scan. FREE is refused at the gate; behind it the scan reports the seeded app. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanJobTest {

    @Test
    public void aFreeUserIsRefusedAtTheGate() {
        Context ctx = RuntimeEnvironment.getApplication();
        Object before = DeviceScanner.reportStore.getValue();
        DeviceScanner.startScan(ctx, ScanMode.QUICK);
        assertFalse(DeviceScanner.scanRunning.get());
        assertSame(before, DeviceScanner.reportStore.getValue());
    }

    @Test
    public void behindTheGateTheScanReportsTheSuspiciousPackage() {
        Context ctx = RuntimeEnvironment.getApplication();
        SeededPackages.installSuspicious(ctx);
        SeededPackages.installPlain(ctx);
        DeviceScanner.scanStopped.set(false);
        // What startScan runs on its thread once the licence allows it.
        new MultiTaskRunnable(ctx, 7, ScanMode.QUICK).run();
        ScanState state = (ScanState) DeviceScanner.reportStore.getValue();
        assertTrue(state.done);
        assertFalse(state.cancelled);
        assertEquals(100, state.percent);
        Finding spy = null;
        for (Object o : state.findings) {
            Finding f = (Finding) o;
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
