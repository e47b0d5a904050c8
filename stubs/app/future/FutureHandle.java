package app.future;

/** A future TaskRunnable kind 8 cancels (a java.util.concurrent.Future) under an invented name. */
public interface FutureHandle extends java.util.concurrent.Future<Object> {
}
