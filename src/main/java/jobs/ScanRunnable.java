/*
 * R8-merged Runnable queued on ScamNotificationGuard's executor; kind 2 analyses one
 * notification's text for the given package.
 */
package jobs;

import com.drasadex.renritec.security.ScamNotificationGuard;

public final class ScanRunnable implements Runnable {
    public final Object target;
    public final String packageName;
    public final String text;
    public final int kind;

    public ScanRunnable(Object target, String packageName, String text, int kind) {
        this.target = target;
        this.packageName = packageName;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ScamNotificationGuard) this.target).analyzeNotification(this.packageName, this.text);
    }
}
