package u5;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * okhttp3.internal.connection.RealCall.AsyncCall under its invented name: the call and the callback
 * it answers (call, callsPerHost). When the dispatcher promotes it, the real call is enqueued on the
 * real dispatcher with a real okhttp3.Callback that answers this callback.
 */
public final class AsyncCall {
    /** The response callback (okhttp3.Callback) as the decompiled callers name its two methods. */
    public interface Callback {
        void retryAfterFailure(HttpCall call, IOException e);

        void handleResponse(HttpCall call, q5.HttpResponse response);
    }

    public final HttpCall call;
    public final Callback responseCallback;
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCall(HttpCall call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    /** Hands the call to the real dispatcher; done() runs when it has answered. */
    public void enqueue(final Runnable done) {
        call.real.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                try {
                    responseCallback.retryAfterFailure(call, e);
                } finally {
                    done.run();
                }
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                try {
                    responseCallback.handleResponse(call, new q5.HttpResponse(response));
                } finally {
                    done.run();
                }
            }
        });
    }
}
