/*
 * A coroutine body that, for premium users, runs one full bulk file scan and publishes its
 * starting and final states to FileScanner's shared state flow. The stopRequested flag serves as
 * an in-progress guard, so overlapping runs do nothing.
 */
package app.ui.screens;

import A3.C3_2;
import app.firewall.LicenseChecker;
import app.filter.SharedObjectFactory;
import app.scan.BulkScanState;
import app.scan.FileScanner;
import app.scan.ScanReportCallback;

import com.drasadex.renritec.ui.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionStatusCoroutine extends Q4.j implements X4.e_2 {
    public final MainActivity activity;

    public ConnectionStatusCoroutine(MainActivity mainActivity, O4.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object obj) {
        // Copies this coroutine for a new continuation; the other argument is ignored.
        return new ConnectionStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once with the unit value.
        ConnectionStatusCoroutine connectionStatusCoroutine = (ConnectionStatusCoroutine) k((O4.d_2) obj2, obj);
        K4.n_2 unit = K4.n_2.a;
        connectionStatusCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        C3_2.b(obj);
        FileScanner fileScanner = FileScanner.INSTANCE;
        MainActivity context = this.activity;
        if (LicenseChecker.isPremium(context)) {
            AtomicBoolean atomicBoolean = FileScanner.stopRequested;
            // Only one caller can move the flag from false to true, so a second call during a scan
            // returns without work.
            if (atomicBoolean.compareAndSet(false, true)) {
                FileScanner.scanCancelled.set(false);
                k5.I_2 scanStateFlow = FileScanner.scanResultsMutable;
                BulkScanState bulkScanState2 = new BulkScanState(62);
                // Publishes a starting state before the scan begins.
                scanStateFlow.i(null, bulkScanState2);
                ArrayList arrayList = new ArrayList();
                Y4.r_2 counter = new Y4.r_2();
                Y4.r_2 counter2 = new Y4.r_2();
                Y4.s_2 throttle = new Y4.s_2();
                try {
                    // Scans every directory from getScanDirectories with no practical count limit.
                    // ScanReportCallback fills the list and both counters that the final state
                    // reports.
                    FileScanner.scanDirectories(context, FileScanner.getScanDirectories(), true, Integer.MAX_VALUE, 0L, new SharedObjectFactory(8), new ScanReportCallback(counter, arrayList, counter2, throttle));
                } catch (Exception e) {
                    // a failed scan is reported like a finished one
                } catch (Throwable th) {
                    // Even on an Error the final state is published and the flag cleared before
                    // rethrowing, so later calls are not locked out.
                    scanStateFlow.i(null, new BulkScanState(false, counter.g, counter2.g, L4.m_2.F(arrayList), "", true));
                    atomicBoolean.set(false);
                    throw th;
                }
                scanStateFlow.i(null, new BulkScanState(false, counter.g, counter2.g, L4.m_2.F(arrayList), "", true));
                atomicBoolean.set(false);
            }
        }
        return K4.n_2.a;
    }
}
