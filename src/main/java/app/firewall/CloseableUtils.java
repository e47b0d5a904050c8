/*
 * Closes a resource at the end of a block without letting a close failure hide an earlier one.
 */
package app.firewall;

import java.io.Closeable;

public abstract class CloseableUtils {
    /**
     * A null closeable does nothing. With no earlier throwable, a failure from close propagates to
     * the caller.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
