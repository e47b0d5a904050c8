package app.work;

/** androidx.work.ListenableWorker.Result.Failure under an invented name. */
public final class FailureResult extends H2.o_2 {
    public FailureResult() {
        super(androidx.work.ListenableWorker.Result.failure());
    }
}
