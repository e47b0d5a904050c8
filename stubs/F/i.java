package F;

/**
 * androidx.camera.core.impl.utils.futures.Futures under its obfuscated name: d(future) =
 * nonCancellationPropagating, e(propagateCancellation, future, completer, executor) =
 * propagateTransform with the identity function. CameraX is not on Maven Central: a plain stand-in that returns the
 * future itself.
 */
public final class i {
    public static g4.a_2 d(g4.a_2 future) {
        return future;
    }

    public static void e(boolean propagateCancellation, g4.a_2 future, C1.i completer, java.util.concurrent.Executor executor) {
        if (propagateCancellation) {
            completer.real.addCancellationListener(() -> future.cancel(true), Runnable::run);
        }
        future.addListener(() -> {
            try {
                completer.real.set(com.google.common.util.concurrent.Futures.getDone(future));
            } catch (java.util.concurrent.ExecutionException e) {
                completer.b(e.getCause());
            } catch (java.util.concurrent.CancellationException e) {
                completer.real.setCancelled();
            } catch (RuntimeException | Error e) {
                completer.b(e);
            }
        }, executor);
    }
}
