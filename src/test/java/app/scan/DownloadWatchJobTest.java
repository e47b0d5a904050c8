package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.FileObserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J36: a new file in a watched download folder is queued and scanned (ScanFunction 1 -> MultiTaskRunnable 8). */
@RunWith(RobolectricTestRunner.class)
public class DownloadWatchJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFileWrittenIntoTheWatchedFolderIsScanned() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = tmp.newFolder("Download");
        FileChangeWatcher watcher = new FileChangeWatcher(dir, new ScanFunction(ctx, 1));
        Files.write(new File(dir, "free-prize.exe").toPath(), StorageScanJobTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        // The event FileObserver would deliver when the download finishes writing.
        watcher.onEvent(FileObserver.CLOSE_WRITE, "free-prize.exe");
        DownloadWatcher.scanExecutor.submit(() -> { }).get();

        List threats = (List) FileScanner.knownThreats.getValue();
        assertTrue(!threats.isEmpty());
        FileScanOutcome first = (FileScanOutcome) threats.get(0);
        assertEquals("free-prize.exe", first.fileName);
        assertEquals(Verdict.SUSPICIOUS, first.status);
        // The same file version reported again within 15 s is not queued twice.
        int before = threats.size();
        watcher.onEvent(FileObserver.CLOSE_WRITE, "free-prize.exe");
        DownloadWatcher.scanExecutor.submit(() -> { }).get();
        assertEquals(before, ((List) FileScanner.knownThreats.getValue()).size());
    }
}
