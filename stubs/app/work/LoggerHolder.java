package app.work;

/** androidx.work.Logger under an invented name: get(); shares H2.q_2's body. */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static androidx.work.Logger get() {
        return H2.q_2.a().real;
    }
}
