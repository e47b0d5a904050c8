package app.coroutine;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job under an invented name: hands on to the real job it wraps (complete(cause) is its cancel). */
public final class Job {
    public final kotlinx.coroutines.Job real;

    public Job(kotlinx.coroutines.Job real) {
        this.real = real;
    }

    /** cancel(cause) */
    public final void complete(CancellationException cause) {
        real.cancel(cause);
    }
}
