/*
 * Watches one directory and passes each named entry reported by an event to the listener, as a
 * File inside that directory.
 */
package app.scan;

import android.os.FileObserver;

import java.io.File;

import g5.StringUtils;

public final class FileChangeWatcher extends FileObserver {
    public final File directory;
    public final ScanFunction listener;

    public FileChangeWatcher(final File directory, final ScanFunction listener) {
        // The event mask is passed to FileObserver as is; nothing is reported until startWatching
        // is called.
        super(directory, 136);
        this.directory = directory;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, final String s) {
        if (s == null) {
            return;
        }
        // The event type is discarded, so every masked event with a non-blank name is handled the
        // same way.
        event = (StringUtils.isBlank(s) ? 1 : 0);
        if (event != 0) {
            return;
        }
        this.listener.invoke(new File(this.directory, s));
    }
}
