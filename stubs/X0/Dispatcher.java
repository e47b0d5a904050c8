package X0;

import java.util.ArrayDeque;

import u5.AsyncCall;

/**
 * okhttp3.Dispatcher under its invented name (maxRequests, maxRequestsPerHost, readyAsyncCalls,
 * runningAsyncCalls, promoteCalls). Wraps the real Dispatcher: promoteCalls hands the limits and the
 * ready calls on to it, and a call leaves runningAsyncCalls when it has answered.
 */
public final class Dispatcher {
    public final okhttp3.Dispatcher real;
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();

    /** The int argument is R8's kind tag of the merged constructor. */
    public Dispatcher(int kind) {
        this(new okhttp3.Dispatcher());
    }

    public Dispatcher(okhttp3.Dispatcher real) {
        this.real = real;
        this.maxRequests = real.getMaxRequests();
        this.maxRequestsPerHost = real.getMaxRequestsPerHost();
    }

    public final void promoteCalls() {
        final java.util.List<AsyncCall> ready = new java.util.ArrayList<>();
        synchronized (this) {
            real.setMaxRequests(maxRequests);
            real.setMaxRequestsPerHost(maxRequestsPerHost);
            while (!readyAsyncCalls.isEmpty()) {
                AsyncCall call = (AsyncCall) readyAsyncCalls.poll();
                runningAsyncCalls.add(call);
                ready.add(call);
            }
        }
        for (final AsyncCall call : ready) {
            call.enqueue(() -> {
                synchronized (Dispatcher.this) {
                    runningAsyncCalls.remove(call);
                }
            });
        }
    }
}
