/*
 * Checks one scanned file per call, which receives the File and its FileScanOutcome, and appends
 * Finding entries to a findings list shared with the caller. Each call raises a shared
 * scanned-file counter by one. It then runs a name check that adds at most one HIGH finding when
 * the name hides its real extension, and adds another finding when the outcome is SUSPICIOUS.
 * Progress goes out through DeviceScanner.saveReport at most once per 300 ms, measured against a
 * timestamp in an object shared across calls, so the same state must be reused for a whole scan.
 */
package app.scan;

import com.drasadex.renritec.R;

import app.firewall.ResourceLabels;
import K4.Unit;
import apk.scan.FileUtil;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class FileScanCallback implements X4.Function2 {
    /**
     * Shared with the caller. Its g field goes up by one on every invoke and feeds both the
     * progress curve and the status text.
     */
    public final Y4.r_2 scannedCount;
    /**
     * Appended to by every call that finds something and passed whole to saveReport, so it grows
     * over the whole scan.
     */
    public final ArrayList findings;
    public final Context context;
    /**
     * Its g field holds the time in milliseconds of the last progress report and is the reference
     * for the 300 ms throttle.
     */
    public final Y4.s_2 lastProgressUpdate;
    /**
     * progressBase and progressSpan bound the reported progress: it starts at progressBase and
     * climbs toward progressBase + progressSpan without reaching it.
     */
    public final int progressBase;
    public final int progressSpan;
    public final ScanMode scanMode;
    /**
     * Not read here; it is only handed to saveReport along with the other state.
     */
    public final Y4.r_2 otherCounter;

    public FileScanCallback(Y4.r_2 scannedCount, ArrayList findings, Context context, Y4.s_2 lastProgressUpdate, int progressBase, int progressSpan, ScanMode scanMode, Y4.r_2 otherCounter) {
        this.scannedCount = scannedCount;
        this.findings = findings;
        this.context = context;
        this.lastProgressUpdate = lastProgressUpdate;
        this.progressBase = progressBase;
        this.progressSpan = progressSpan;
        this.scanMode = scanMode;
        this.otherCounter = otherCounter;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        // Becomes nonzero when the suspicious-file finding is downgraded from HIGH to INFO.
        int infoOnly = 0;
        File file = (File) p02;
        FileScanOutcome out = (FileScanOutcome) p12;
        Y4.Intrinsics.checkNotNullParameter(file, "f");
        Y4.Intrinsics.checkNotNullParameter(out, "out");
        Y4.r_2 counter = this.scannedCount;
        counter.g++;
        Set suspiciousExtensions = FileUtil.suspiciousExtensions;
        String absolutePath = file.getAbsolutePath();
        Y4.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String displayPath = FileUtil.truncate(80, g5.h_2.G(absolutePath, "/emulated/0/"));
        String name = file.getName();
        Y4.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Every branch that adds a finding leaves this block at once, so a file yields at most one
        // name-spoofing finding even when it uses several tricks.
        spoofCheck:
        {
            // Bidirectional control characters can disguise the real extension
            for (int index = 0; index < name.length(); index++) {
                char ch = name.charAt(index);
                // The ranges are half-open, 8234 to 8238 and 8294 to 8297. The first matching
                // character ends the scan of the name.
                if (8234 <= ch && ch < 8239 || 8294 <= ch && ch < 8298) {
                    ArrayList findingList = this.findings;
                    Context context = this.context;
                    Severity2 severity = Severity2.HIGH;
                    String string = context.getString(R.string.suspicious_file_00be, displayPath);
                    Y4.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    findingList.add(new Finding(severity, string, null));
                    break spoofCheck;
                }
            }
            // Lowercasing with Locale.ROOT keeps extension matching independent of the device
            // language.
            String lowerName = name.toLowerCase(Locale.ROOT);
            Y4.Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            Iterable parts = g5.h_2.D(lowerName, new char[]{'.'});
            int capacity = L4.o_2.i(parts);
            ArrayList trimmedParts = new ArrayList(capacity);
            for (Object part : parts) {
                String partText = (String) part;
                trimmedParts.add(g5.h_2.K(partText).toString());
            }
            // Double extension such as "invoice.pdf.exe"
            if (trimmedParts.size() >= 3 && FileUtil.executableExtensions.contains(L4.m_2.u(trimmedParts)) && FileUtil.documentExtensions.contains(trimmedParts.get(trimmedParts.size() - 2))) {
                ArrayList findingList2 = this.findings;
                Context context2 = this.context;
                Severity2 severity2 = Severity2.HIGH;
                String string2 = context2.getString(R.string.suspicious_file_00be, displayPath);
                Y4.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                findingList2.add(new Finding(severity2, string2, null));
                break spoofCheck;
            }
            int dotIndex = g5.h_2.y(name, '.', 0, 6);
            // A result of zero or below stops the check. Zero covers a name that begins with the
            // dot, which would leave an empty base name.
            if (dotIndex <= 0) {
                break spoofCheck;
            } else {
                String baseName = name.substring(0, dotIndex);
                Y4.Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                // Padding with spaces pushes the real extension out of view
                if (!g5.o_2.d(baseName, "     ")) {
                    break spoofCheck;
                }
                // Only an extension listed in executableExtensions produces a finding; a padded
                // name with any other extension passes without one.
                int extensionStart = dotIndex + 1;
                String extension = name.substring(extensionStart);
                Y4.Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                String lowerExtension = extension.toLowerCase(Locale.ROOT);
                Y4.Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                if (FileUtil.executableExtensions.contains(lowerExtension)) {
                    ArrayList findingList3 = this.findings;
                    Context context3 = this.context;
                    Severity2 severity3 = Severity2.HIGH;
                    String string3 = context3.getString(R.string.suspicious_file_00be, displayPath);
                    Y4.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    findingList3.add(new Finding(severity3, string3, null));
                }
            }
        }
        // Categories equal to APK_FROM_OUTSIDE_STORE are left out of both the severity choice and
        // the label.
        if (out.status == Verdict.SUSPICIOUS) {
            ArrayList categories = new ArrayList();
            Iterator iterator = out.findings.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if ((ThreatCategory) item != ThreatCategory.APK_FROM_OUTSIDE_STORE) {
                    categories.add(item);
                }
            }
            // A remaining list that holds only PDF_JAVASCRIPT gives an INFO finding. Any other
            // mix, or a list emptied by the filter, stays HIGH.
            if (categories.size() == 1 && L4.m_2.p(categories) == ThreatCategory.PDF_JAVASCRIPT) {
                infoOnly = 1;
            }
            ThreatCategory firstCategory = (ThreatCategory) L4.m_2.q(categories);
            // With no category left, the label becomes an empty string, so the message still
            // formats with both arguments.
            String categoryLabel = firstCategory != null ? ResourceLabels.labelForMode(this.context, firstCategory) : null;
            if (categoryLabel == null) {
                categoryLabel = "";
            }
            ArrayList findingList4 = this.findings;
            Severity2 severity4 = infoOnly != 0 ? Severity2.INFO : Severity2.HIGH;
            String string4 = this.context.getString(R.string.threat_in_00bd, displayPath, categoryLabel);
            Y4.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            findingList4.add(new Finding(severity4, string4, null));
        }
        long now = System.currentTimeMillis();
        Y4.s_2 lastUpdate = this.lastProgressUpdate;
        // Files scanned within 300 ms of the last report only update the counter and findings; the
        // next report picks them up.
        if (now - lastUpdate.g > 300) {
            lastUpdate.g = now;
            // Progress approaches progressBase + progressSpan as more files are scanned
            int progress = this.progressBase + ((int)((1.0 - 1.0 / (((double)counter.g) / 150.0 + 1.0)) * ((double)this.progressSpan)));
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Integer.valueOf(counter.g);
            String status = this.context.getString(R.string.scanning_00c3, formatArgs);
            Y4.Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
            DeviceScanner.saveReport(this.scanMode, this.otherCounter, counter, this.findings, status, progress);
        }

        return Unit.INSTANCE;
    }
}
