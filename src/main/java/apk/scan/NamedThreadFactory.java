/*
 * ThreadFactory of the app's single-thread executors; kind picks the thread's name. The threads
 * are daemons so that a background executor never keeps the process alive.
 */
package apk.scan;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name;
        switch (this.kind) {
            case 1:
                name = "renritec-a11y-watch";
                break;
            case 2:
                name = "renritec-decoy";
                break;
            case 4:
                name = "renritec-tarpit";
                break;
            case 5:
                name = "renritec-shield-state";
                break;
            case 6:
                name = "renritec-wifi-guard";
                break;
            default:
                name = "renritec-worker";
                break;
        }
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
