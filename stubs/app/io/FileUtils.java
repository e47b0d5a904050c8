package app.io;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io.FilesKt under an invented name (readBytes in V4.j). */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return V4.j.b(file);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
