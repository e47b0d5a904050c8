package app.log;

/** What is left of WorkManager's log tag reads after shrinking, under an invented name: TAG. */
public final class LogTags {
    public static final int TAG = 0;

    private LogTags() {
    }
}
