package app.work;

/** androidx.work.Logger under an invented name: get(). */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
