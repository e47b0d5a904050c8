/*
 * Stopwatch whose timing methods all do nothing, so no statistics are kept. Unlike Stopwatch, its
 * close never throws when start was not called; NO_OP is a shared instance.
 */
package app.firewall;

public final class NoOpStopwatch extends Stopwatch {
    public static final NoOpStopwatch NO_OP = new NoOpStopwatch("unusedTag");

    public NoOpStopwatch(String tag) {
        super(tag);
    }

    @Override // app.firewall.Stopwatch, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // app.firewall.Stopwatch
    public final void record(long duration) {
    }

    @Override // app.firewall.Stopwatch
    public final void recordSince(long startTime) {
    }

    @Override // app.firewall.Stopwatch
    public final void start() {
    }
}
