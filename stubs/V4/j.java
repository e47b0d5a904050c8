package V4;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under its shrunk name. */
public final class j {
    private j() {
    }

    /** deleteRecursively(file) */
    public static boolean a(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readBytes(file) */
    public static byte[] b(File file) {
        return FilesKt.readBytes(file);
    }
}
