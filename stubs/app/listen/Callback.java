package app.listen;

/**
 * com.google.common.util.concurrent.ListenableFuture under an invented name (shares g4.a_2):
 * addListener(listener, executor).
 */
public interface Callback extends g4.a_2 {
}
