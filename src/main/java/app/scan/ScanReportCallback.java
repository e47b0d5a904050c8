/*
 * Two-way callback whose behaviour depends on kind, with the four generic fields reused for each
 * mode. Kind 0 records each scanned file's outcome, updates counters and the suspicious list, and
 * publishes a BulkScanState to FileScanner.scanResultsMutable. Kind 1 draws an icon row through
 * StatusComposables.showIconRow from stored icon, label, click handler and modifier.
 */
package app.scan;

import app.firewall.StatusComposables;

import android.os.SystemClock;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScanReportCallback implements X4.e_2 {
    public final int kind;
    public final Object throttle;
    public final Object total;
    public final Serializable skipped;
    public final Object suspicious;

    /**
     * counter counts every file, counter2 counts files that are not suspicious, arrayList collects
     * suspicious outcomes, and throttle holds the last publish time.
     */
    public ScanReportCallback(final Y4.r_2 counter, final ArrayList arrayList, final Y4.r_2 counter2, final Y4.s_2 throttle) {
        kind = 0;
        total = counter;
        suspicious = arrayList;
        skipped = counter2;
        this.throttle = throttle;
    }

    /**
     * The trailing int is not stored.
     */
    public ScanReportCallback(R0.e_2 icon, String label, X4.a_2 onClick, E0.o_2 modifier, int i) {
        kind = 1;
        total = icon;
        skipped = label;
        suspicious = onClick;
        throttle = modifier;
    }

    @Override
    public final Object i(final Object obj, final Object obj2) {
        switch (kind) {
            case 0:
                final File file = (File) obj;
                final FileScanOutcome outcome = (FileScanOutcome) obj2;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(outcome, "out");
                ((Y4.r_2) total).g++;
                if (outcome.status == Verdict.SUSPICIOUS) {
                    ((ArrayList) suspicious).add(outcome);
                } else {
                    ((Y4.r_2) skipped).g++;
                }
                // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle.
                final long nowMs = SystemClock.elapsedRealtime();
                final Y4.s_2 throttle = (Y4.s_2) this.throttle;
                // Suspicious hits are published at once, other progress at most every 150 ms.
                if (outcome.status == Verdict.SUSPICIOUS || nowMs - throttle.g >= 150L) {
                    // Example: last publish at 1,000 ms and now 1,120 ms gives 120 < 150, so a
                    // clean file is not published; at 1,150 ms it is.
                    throttle.g = nowMs;
                    final k5.I_2 results = FileScanner.scanResultsMutable;
                    final int scanned = ((Y4.r_2) total).g;
                    final int skippedCount = ((Y4.r_2) skipped).g;
                    final List suspicious = L4.m_2.F((ArrayList) this.suspicious);
                    final String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Publishes the running totals, the suspicious list and the current file name;
                    // the "skipped" count holds the files that were not suspicious.
                    results.i(null, new BulkScanState(true, scanned, skippedCount, suspicious, name, false));
                }
                return Unit.INSTANCE;
            default:
                final s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked by getClass and is otherwise unused.
                StatusComposables.showIconRow((R0.e_2) total, (String) skipped, (X4.a_2) suspicious, (E0.o_2) this.throttle, composer, s0.d_2.R(1));
                return Unit.INSTANCE;
        }
    }
}
