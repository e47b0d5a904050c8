package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

/** CameraX's GLUtils checks under an invented name (members in M.i): checkFlag = M.i.d, checkThread = M.i.c. */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void checkFlag(AtomicBoolean flag, boolean expected) {
        M.i.d(flag, expected);
    }

    public static void checkThread(Thread thread) {
        M.i.c(thread);
    }
}
