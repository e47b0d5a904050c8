package g4;

import java.util.concurrent.Executor;

/** com.google.common.util.concurrent.ListenableFuture under its obfuscated name: a(listener, executor) = addListener. */
public interface a_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
