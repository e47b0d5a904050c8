/*
 * Runs a two-step router check. Step 0 probes on the calling thread and posts a new instance with
 * step 1 to the main looper. Step 1 then publishes the outcome into the state holders and the
 * callback.
 */
package app.ui.screens;

import android.content.Context;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.scan.Report;
import app.scan.RouterGuard;

public final class NetworkCheckTask implements Runnable {
    public final X4.c_2 callback;
    public final s0.V_2 loadingState;
    public final s0.V_2 connectedState;
    public final s0.V_2 networkState;
    public final Object payload;
    public final int step;

    public NetworkCheckTask(Object payload, X4.c_2 callback, s0.V_2 loadingState, s0.V_2 connectedState, s0.V_2 networkState, int step) {
        this.step = step;
        this.payload = payload;
        this.callback = callback;
        this.loadingState = loadingState;
        this.connectedState = connectedState;
        this.networkState = networkState;
    }

    @Override
    public final void run() {
        Object l = payload;
        switch (step) {
            case 0: {
                // Probe on the worker thread, then deliver the result on the main thread
                Context ctx = (Context) l;
                Y4.i.e(ctx, "ctx");
                Context appCtx = ctx.getApplicationContext();
                Y4.i.b(appCtx);
                // If no Wi-Fi network is found, or if the probe throws anything, the result is a
                // null report instead of a propagated exception.
                Network n = RouterGuard.findWifiNetwork(appCtx);
                Report info;
                if (n != null) {
                    try {
                        info = RouterGuard.probeRouter(appCtx, n, true, true);
                    } catch (Throwable throwable) {
                        info = null;
                    }
                } else {
                    info = null;
                }
                // The follow-up task reuses the callback and holders, carries the report as its
                // payload, and uses step 1 so that the default branch runs.
                new Handler(Looper.getMainLooper()).post(new NetworkCheckTask(info, callback, loadingState, connectedState, networkState, 1));
                return;
            }
            default: {
                // Loading always ends here. connectedState becomes true only when no report came
                // back, and in that case networkState keeps its previous value.
                loadingState.setValue(false);
                Report report = (Report) l;
                connectedState.setValue(report == null);
                if (report != null) {
                    networkState.setValue(report);
                }
                // The callback receives the report, which may be null.
                callback.j(report);
                return;
            }
        }
    }
}
