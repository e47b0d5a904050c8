/*
 * Covers both sides of the storage scan gate. With no licence, a ConnectionStatusCoroutine on a
 * fresh MainActivity must keep the same scanResultsMutable object and raise no stop request. Past
 * the gate, scanDirectories runs directly on a temporary Download folder holding an EICAR file and
 * a bare PDF, with DeviceScanner.scanRunning held true. The callback must get one suspicious file
 * flagged KNOWN_MALWARE_HASH, and the shared BulkScanState must hold it too.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.filter.SharedObjectFactory;
import app.ui.screens.ConnectionStatusCoroutine;

import com.drasadex.renritec.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The storage scan. FREE is refused; behind the gate scanDirectories, with the stop check
 * ConnectionStatusCoroutine hands it, scans what the test wrote while a device scan runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageScanJobTest {
    /**
     * The EICAR test text, which DeviceScanJobTest reuses for its Downloads file; the doubled
     * backslash is a Java escape, so the written text holds a single one.
     */
    public static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFreeUserIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Object before = FileScanner.scanResultsMutable.getValue();
        new ConnectionStatusCoroutine(activity, null).m(kotlin.Unit.INSTANCE);
        assertSame(before, FileScanner.scanResultsMutable.getValue());
        assertTrue(!FileScanner.stopRequested.get());
    }

    @Test
    public void behindTheGateTheWrittenFilesAreScanned() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = tmp.newFolder("Download");
        Files.write(new File(dir, "tool.exe").toPath(), EICAR.getBytes(StandardCharsets.US_ASCII));
        Files.write(new File(dir, "notes.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        ArrayList suspicious = new ArrayList();
        Y4.r_2 total = new Y4.r_2();
        Y4.r_2 clean = new Y4.r_2();
        // DeviceScanJobTest leaves this shared static flag set true, so it is cleared first.
        FileScanner.scanCancelled.set(false);
        // scanRunning is set only for the call and reset in finally, so a failed scan cannot leave
        // it true for later tests.
        DeviceScanner.scanRunning.set(true);
        try {
            FileScanner.scanDirectories(ctx, Collections.singletonList(dir), true, 100, 0L, new SharedObjectFactory(8),
                    new ScanReportCallback(total, suspicious, clean, new Y4.s_2()));
        } finally {
            DeviceScanner.scanRunning.set(false);
        }
        assertEquals(2, total.g);
        assertEquals(1, clean.g);
        assertEquals(1, suspicious.size());
        FileScanOutcome hit = (FileScanOutcome) suspicious.get(0);
        assertEquals("tool.exe", hit.fileName);
        assertTrue(hit.findings.contains(ThreatCategory.KNOWN_MALWARE_HASH));
        BulkScanState state = (BulkScanState) FileScanner.scanResultsMutable.getValue();
        assertEquals(1, state.suspicious.size());
    }
}
