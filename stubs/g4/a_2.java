package g4;

import java.util.concurrent.Executor;

/** com.google.common.util.concurrent.ListenableFuture under its obfuscated name: a(listener, executor) = addListener. */
public interface a_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    /** Any real ListenableFuture seen under this name and its invented names. */
    final class Of extends com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
            implements app.listen.Callback, app.concurrent.ListenableFutureLike {
        @SuppressWarnings("unchecked")
        public Of(com.google.common.util.concurrent.ListenableFuture<?> real) {
            super((com.google.common.util.concurrent.ListenableFuture<Object>) real);
        }
    }
}
