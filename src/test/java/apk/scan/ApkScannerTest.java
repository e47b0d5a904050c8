/*
 * Writes small zip archives into a temporary folder and checks what ApkScanner.scan reports for
 * each. Each test compares the full signal set, so any extra or missing signal fails it, and also
 * checks the code-entry count, the packer names or the error text.
 */
package apk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.EnumSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** APK inspection: ApkScanner.scan on small archives written here. */
public class ApkScannerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the entries (name, content, name, content ...) as a zip archive into file. */
    public static File zip(File file, String... namesAndContents) throws IOException {
        // Closing the stream in try-with-resources writes the zip's central directory; without it
        // the file would not read back as an archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Steps by two, so an odd count of arguments reads past the end on the last name and
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                // ISO-8859-1 turns each char below 256 into that one byte, so the "\0" and "\n" in
                // the fake headers are written exactly.
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.ISO_8859_1));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void telegramBotDexAndCodeInAssetsAreReported() throws IOException {
        File apk = zip(tmp.newFile(), "AndroidManifest.xml", "<manifest package=\"x.y\"/>",
                "classes.dex", "dex\n035\0 https://api.telegram.org/bot123456:AAH/sendDocument",
                "assets/update.jar", "not really a jar");
        ApkReport report = ApkScanner.scan(apk);
        assertEquals(EnumSet.of(ScanSignal.TELEGRAM_BOT_EXFIL, ScanSignal.HIDDEN_CODE_IN_ASSETS), report.signals);
        assertEquals(1, report.codeEntriesChecked);
        assertNull(report.error);
    }

    @Test
    public void tamperedArchiveWithPackerAndDisguisedDex() throws IOException {
        // The entry "../evil.txt" climbs out of its folder, which goes with ZIP_TAMPERED, and
        // there is no AndroidManifest.xml entry, which gives MISSING_MANIFEST.
        File apk = zip(tmp.newFile(), "lib/arm64-v8a/libjiagu.so", "ELF stub",
                "../evil.txt", "hi",
                "res/drawable/icon.png", "dey\n036\0 disguised");
        ApkReport report = ApkScanner.scan(apk);
        assertEquals(EnumSet.of(ScanSignal.MISSING_MANIFEST, ScanSignal.PACKER_LIBRARY,
                ScanSignal.ZIP_TAMPERED, ScanSignal.HIDDEN_CODE_IN_ASSETS), report.signals);
        assertEquals(Collections.singletonList("libjiagu.so"), report.packerLibraries);
    }

    @Test
    public void nonZipFileIsReportedWithItsError() throws IOException {
        File notZip = tmp.newFile("plain.apk");
        Files.write(notZip.toPath(), "just text".getBytes(StandardCharsets.US_ASCII));
        ApkReport report = ApkScanner.scan(notZip);
        assertEquals(EnumSet.of(ScanSignal.NOT_A_ZIP), report.signals);
        // The error is the exception's simple class name, not its message.
        assertEquals("ZipException", report.error);
    }
}
