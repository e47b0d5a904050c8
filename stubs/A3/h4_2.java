package A3;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt under its shrunk name. */
public class h4_2 {
    protected h4_2() {
    }

    /** closeFinally(closeable, cause) */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
