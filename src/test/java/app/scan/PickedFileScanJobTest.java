/*
 * Writes two minimal PDFs to a temporary folder and scans each through
 * FileScanner.INSTANCE.scanUri with a file Uri. One whose OpenAction names JavaScript through a
 * #61 escape must come back SUSPICIOUS with PDF_JAVASCRIPT and without PDF_LAUNCH_ACTION. A bare
 * catalog must come back CLEAN.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDF rules of a picked file's scan (FileScanner.scanUri); the APK case runs from the Alerts page (AlertsPageFileScanTest). */
@RunWith(RobolectricTestRunner.class)
public class PickedFileScanJobTest {
    /**
     * TemporaryFolder deletes the written files after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void aPdfWithJavaScriptIsSuspiciousAndAPlainOneIsClean() throws IOException {
        File pdf = tmp.newFile("invoice.pdf");
        // The name is hidden with a #xx escape: /J#61vaScript is /JavaScript.
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /OpenAction << /S /J#61vaScript /JS (app.alert(1)) >> >>\nendobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        FileScanOutcome outcome = FileScanner.INSTANCE.scanUri(ctx, Uri.fromFile(pdf));
        assertEquals(Verdict.SUSPICIOUS, outcome.status);
        assertTrue(outcome.findings.contains(ThreatCategory.PDF_JAVASCRIPT));
        // The document has no /Launch action, so this finding must not be raised alongside the
        // JavaScript one.
        assertFalse(outcome.findings.contains(ThreatCategory.PDF_LAUNCH_ACTION));

        File plain = tmp.newFile("letter.pdf");
        // ISO-8859-1 maps each of these characters to one byte, so the bytes on disk are exactly
        // the text as written.
        Files.write(plain.toPath(), "%PDF-1.4\n1 0 obj\n<< /Type /Catalog >>\nendobj\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(Verdict.CLEAN, FileScanner.INSTANCE.scanUri(ctx, Uri.fromFile(plain)).status);
    }
}
