/*
 * Exercises the document-tree scan against an in-process provider that serves the files of a
 * temporary folder. The static root and queries fields are the only link between each test and the
 * Docs instance Robolectric constructs, so setUp fills root, zeroes the counter and only then
 * registers the provider. The first test runs the scan step on a tree URI and checks that neither
 * the shared scan results nor the provider were touched. The second writes two PDFs and scans each
 * document URI built under the same tree directly through scanUri.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import app.scan.FileScanOutcome;
import app.scan.FileScanner;
import app.scan.ThreatCategory;
import app.scan.Verdict;

import com.drasadex.renritec.ui.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The folder (document tree) scan. FREE is refused before the provider is asked anything;
 * behind the gate each document of the tree is scanned through FileScanner.scanUri.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderScanJobTest {
    /**
     * Authority under which setUp registers Docs; both tests build their tree URIs from it, so the
     * two must match.
     */
    static final String AUTHORITY = "test.documents";
    /**
     * Static because Robolectric constructs Docs itself; setUp points it at a new temporary folder
     * for every test.
     */
    static File root;
    /**
     * Counts every query made to Docs; the refusal test expects it to stay at 0.
     */
    static final AtomicInteger queries = new AtomicInteger();

    /** Serves the files of root as documents named by their file names. */
    public static final class Docs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with one row of display name and size; projection, selection,
         * arguments and sort order are ignored.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            queries.incrementAndGet();
            // The document id is taken as a path under root, so the id "statement.pdf" maps to
            // root/statement.pdf.
            File f = new File(root, DocumentsContract.getDocumentId(uri));
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            // File.length() returns 0 for a file that does not exist, so a missing document still
            // yields a row, with size 0.
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only; ParcelFileDescriptor.open throws FileNotFoundException when the
            // document's file is missing.
            return ParcelFileDescriptor.open(new File(root, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * The remaining members are required by ContentProvider and do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Gives each test a fresh folder that is deleted afterwards, so files from one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        root = tmp.newFolder("Documents");
        queries.set(0);
        // Must come after root is set, because Docs resolves every document against root when it
        // is called.
        Robolectric.setupContentProvider(Docs.class, AUTHORITY);
    }

    @Test
    public void aFreeUserIsRefusedBeforeTheTreeIsRead() {
        // get() without setup() returns the activity without running its lifecycle callbacks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The reference is kept so that assertSame can show no new value was published.
        Object before = FileScanner.scanResultsMutable.getValue();
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
        // The scan step gets the tree URI and a null third argument; the assertions below judge it
        // only by its effects.
        new DirectoryScanCoroutine(activity, tree, null).m(kotlin.Unit.INSTANCE);
        assertSame(before, FileScanner.scanResultsMutable.getValue());
        // Zero queries shows that no document of the tree was asked for.
        assertEquals(0, queries.get());
    }

    @Test
    public void behindTheGateEachDocumentIsScanned() throws Exception {
        // ISO_8859_1 writes one byte per character, so the PDF text reaches the file byte for
        // byte, including its Launch action.
        Files.write(new File(root, "statement.pdf").toPath(),
                "%PDF-1.7\n1 0 obj << /OpenAction << /S /Launch /F (cmd.exe) >> >> endobj\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(root, "photo.pdf").toPath(), "%PDF-1.7\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
        // The document URI is built under the tree, so the id "statement.pdf" reaches Docs
        // unchanged and resolves to the file just written.
        FileScanOutcome bad = FileScanner.INSTANCE.scanUri(org.robolectric.RuntimeEnvironment.getApplication(),
                DocumentsContract.buildDocumentUriUsingTree(tree, "statement.pdf"));
        // Equals the name Docs puts in its _display_name column.
        assertEquals("statement.pdf", bad.fileName);
        assertEquals(Verdict.SUSPICIOUS, bad.status);
        assertTrue(bad.findings.contains(ThreatCategory.PDF_LAUNCH_ACTION));
        FileScanOutcome ok = FileScanner.INSTANCE.scanUri(org.robolectric.RuntimeEnvironment.getApplication(),
                DocumentsContract.buildDocumentUriUsingTree(tree, "photo.pdf"));
        // A PDF with only a header and an end marker comes back CLEAN.
        assertEquals(Verdict.CLEAN, ok.status);
    }
}
