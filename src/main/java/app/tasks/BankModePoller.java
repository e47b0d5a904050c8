/*
 * The poll step of bank mode, posted by BankModeMonitor.start to the bank-mode handler thread.
 * Kind 6 polls the foreground app through BankModeMonitor.poll and posts itself again on the same
 * handler, so polling goes on until BankModeMonitor.stop removes the callbacks and quits the
 * looper.
 */
package app.tasks;

import app.scan.BankModeMonitor;

import android.content.Context;
import android.os.Handler;

public final class BankModePoller implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public BankModePoller(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
            default: {
                Context context = (Context) this.target;
                Handler handler = (Handler) this.extra;
                // A failing poll skips only this round; the next one is still scheduled.
                try {
                    BankModeMonitor.poll(context);
                } catch (Exception ignored) {
                }
                handler.postDelayed(this, 500L);
                return;
            }
        }
    }
}
