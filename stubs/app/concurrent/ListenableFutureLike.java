package app.concurrent;

/** com.google.common.util.concurrent.ListenableFuture under an invented name (shares g4.a_2). */
public interface ListenableFutureLike extends g4.a_2 {
}
