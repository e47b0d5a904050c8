package app.work;

/** androidx.work.ListenableWorker.Result.Retry under an invented name. */
public final class RetryResult extends H2.o_2 {
    public RetryResult() {
        super(androidx.work.ListenableWorker.Result.retry());
    }
}
