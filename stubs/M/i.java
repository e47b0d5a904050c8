package M;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX's GLUtils under its obfuscated name: d(flag, expected) = checkInitializedOrThrow,
 * c(thread) = checkGlThreadOrThrow. CameraX is not on Maven Central: a plain stand-in with the same checks.
 */
public final class i {
    private i() {
    }

    public static void d(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void c(Thread thread) {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
