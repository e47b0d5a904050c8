/*
 * Forwards each finished write or moved-in file in one directory to a FileListener, as a File
 * resolved against the watched directory.
 */
package app.scan;

import android.os.FileObserver;

import java.io.File;

/* Watches public directories on devices before Android 10. */
public final class LegacyFileObserver extends FileObserver {
    public final ScanFunction listener;
    public final File watchedDir;

    public LegacyFileObserver(ScanFunction fileListener, File file, String path) {
        // CLOSE_WRITE | MOVED_TO
        super(path, 136);
        this.listener = fileListener;
        this.watchedDir = file;
    }

    @Override
    public final void onEvent(int event, String path) {
        // Events with no path or a blank one are dropped.
        if (path == null || g5.h_2.x(path)) {
            return;
        }
        listener.invoke(new File(watchedDir, path));
    }
}
