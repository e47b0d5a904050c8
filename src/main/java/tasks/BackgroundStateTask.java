/*
 * Background work started from a settings action, by kind; the outcome is posted back to the main
 * thread into the screen's two holders. Kind 3 (FirewallAction, decoy traps) plants the decoy files
 * (DeferredTask2 task 3), then clears the busy flag and shows that the traps are in place.
 */
package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.scan.DeferredTask2;

import com.drasadex.renritec.R;

public final class BackgroundStateTask implements Runnable {
    public final Context context;
    public final s0.V_2 statusState;
    public final s0.V_2 busyState;
    public final int kind;

    public BackgroundStateTask(Context context, s0.V_2 statusState, s0.V_2 busyState, int kind) {
        this.context = context;
        this.statusState = statusState;
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new DeferredTask2(this.context, this.kind).run();
        final String message = this.context.getString(R.string.lic_traps_deployed);
        new Handler(Looper.getMainLooper()).post(() -> {
            this.busyState.setValue(Boolean.FALSE);
            this.statusState.setValue(message);
        });
    }
}
