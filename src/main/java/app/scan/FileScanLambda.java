/*
 * Packs up to four captured values and a kind tag into one X4.c_2 callback, and j switches on kind
 * to decide how those fields are cast and used. Kind 0 checks one file against the ScanCache stamp
 * map. On a match it reports a CLEAN outcome at once; otherwise it runs FileScanner, records CLEAN
 * results and throttles the thread. Kind 1 builds an AsyncScanDisposer, kinds 2 and 3 drive s0.V_2
 * state for a request and a network check, and any other kind forwards a Boolean with an
 * AccessSettingsAction.
 */
package app.scan;

import app.ui.screens.AccessSettingsAction;
import app.ui.screens.ActivityHolder;
import app.ui.screens.AsyncScanDisposer;
import app.ui.screens.CompletionCallback;
import app.ui.screens.NetworkCheckTask;
import app.ui.screens.SetStateFromRequestKt;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileScanLambda implements X4.c_2 {
    /**
     * The meaning of the four Object fields depends entirely on kind, so the constructor used must
     * match the branch j will take, or the casts there fail.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 4, which lands in the default branch of j: third is invoked with the Boolean,
     * second and first build the action, and fourth is handed to it.
     */
    public FileScanLambda(X4.e_2 onResult, Context context, ActivityHolder activityHolder, s0.V_2 state) {
        this.kind = 4;
        this.third = onResult;
        this.first = context;
        this.second = activityHolder;
        this.fourth = state;
    }

    /**
     * Only this constructor takes kind explicitly, so kinds 0, 1 and 2 are built here with fields
     * in the order each branch casts them.
     */
    public FileScanLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3: second is the flag that j sets TRUE before starting the check thread.
     */
    public FileScanLambda(s0.V_2 second, Context context, s0.V_2 third, s0.V_2 fourth) {
        this.kind = 3;
        this.second = second;
        this.first = context;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object j(Object input) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Context context = (Context) first;
                String epoch = (String) second;
                X4.e_2 onResult = (X4.e_2) third;
                Y4.r_2 counter = (Y4.r_2) fourth;
                File file = (File) input;
                ScanCache scanCache = ScanCache.INSTANCE;
                scanCache.loadCache(context);
                // A file counts as already scanned only when its stored value equals
                // length:lastModified:epoch, so a change in size, modification time or epoch
                // forces a rescan; a 2048-byte file modified at 1000 under epoch e1 has stamp
                // 2048:1000:e1.
                String fileCacheKey = ScanCache.fileCacheKey(file);
                ConcurrentHashMap concurrentHashMap = ScanCache.fileCache;
                StringBuilder sb = new StringBuilder();
                sb.append(file.length());
                sb.append(':');
                sb.append(file.lastModified());
                sb.append(':');
                sb.append(epoch);
                String stamp = sb.toString();
                if (Y4.i.a(concurrentHashMap.get(fileCacheKey), stamp)) {
                    String name = file.getName();
                    // A cache hit skips the scanner and does not bump the counter, so hits never
                    // trigger the pause below.
                    onResult.i(file, new FileScanOutcome(name, null, Verdict.CLEAN, L4.w_2.g, null, 112));
                } else {
                    FileScanOutcome outcome = FileScanner.INSTANCE.scanFile(context, file);
                    if (outcome.status == Verdict.CLEAN) {
                        scanCache.loadCache(context);
                        // Once 4096 entries are held the whole map is dropped rather than single
                        // entries evicted; this bounds memory but means every file is scanned
                        // again.
                        if (concurrentHashMap.size() >= 4096) {
                            concurrentHashMap.clear();
                        }
                        String fileCacheKey2 = ScanCache.fileCacheKey(file);
                        StringBuilder newSb = new StringBuilder();
                        newSb.append(file.length());
                        newSb.append(':');
                        newSb.append(file.lastModified());
                        newSb.append(':');
                        newSb.append(epoch);
                        String newStamp = newSb.toString();
                        // put returns the previous stamp, so cacheDirty is raised only when the
                        // stored value actually changes.
                        if (!Y4.i.a(concurrentHashMap.put(fileCacheKey2, newStamp), newStamp)) {
                            ScanCache.cacheDirty = true;
                        }
                    }
                    onResult.i(file, outcome);
                    // Every twelfth real scan pauses 6 ms, after the 12th, 24th, 36th and so on;
                    // an interrupt during the pause ends it and the thread's interrupt status is
                    // restored; the scan result has already been delivered.
                    counter.g = counter.g + 1;
                    if (counter.g % 12 == 0) {
                        try {
                            Thread.sleep(6L);
                        } catch (InterruptedException unused) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return K4.n_2.a;
            case 1:
                return new AsyncScanDisposer((AtomicBoolean) first, (g4.a_2) second, (u4.a_2) third, (ExecutorService) fourth);
            case 2:
                String payload = (String) input;
                ((s0.V_2) second).setValue(Boolean.FALSE);
                ((s0.V_2) third).setValue(payload);
                // The busy flag is cleared and the payload stored before SetStateFromRequest is
                // launched, so that task starts with both values already in place.
                h5.y.o((m5.e_2) first, null, (X4.e_2) (s, c) -> SetStateFromRequestKt.setStateFromRequest(payload, (androidx.compose.runtime.MutableState) fourth, (kotlin.coroutines.Continuation) c), 3);
                return K4.n_2.a;
            case 3:
                X4.c_2 done = (X4.c_2) input;
                CompletionCallback callback = new CompletionCallback(done, 1);
                ((s0.V_2) second).setValue(Boolean.TRUE);
                // The flag is raised before the thread starts, so it is already TRUE while
                // NetworkCheckTask runs; done is reached through the CompletionCallback.
                new Thread(new NetworkCheckTask((Context) first, callback, (s0.V_2) second, (s0.V_2) third, (s0.V_2) fourth, 0)).start();
                return K4.n_2.a;
            default:
                Boolean value = (Boolean) input;
                ((X4.e_2) third).i(value, new AccessSettingsAction((ActivityHolder) second, (Context) first, (s0.V_2) fourth, value.booleanValue()));
                return K4.n_2.a;
        }
    }
}
