/*
 * Collects timing samples in microseconds (elapsedRealtimeNanos / 1000). start stores a start time
 * and close records the time since it. record keeps a count, min and max, clearing them after a
 * pause of at least a second or every 500 samples.
 */
package app.firewall;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class Stopwatch implements Closeable, AutoCloseable {
    private static final String INVALID_STATE_MESSAGE = "Did you forget to call start()?";

    public static final HashMap registry = new HashMap();
    public int count;
    public long lastTime;
    public long minDuration = Integer.MAX_VALUE;
    public long maxDuration = Integer.MIN_VALUE;
    public long startTime;

    public Stopwatch(String tag) {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        long started = this.startTime;
        // A startTime of 0 means start was never called or a reset in record cleared it. Nothing
        // else clears it, so closing twice records twice.
        if (started != 0) {
            recordSince(started);
        } else {
            throw new IllegalStateException(INVALID_STATE_MESSAGE);
        }
    }

    public void record(long duration) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000;
        long previous = this.lastTime;
        // statistics are reset after a second without samples
        if (previous != 0 && now - previous >= 1000000) {
            this.count = 0;
            this.startTime = 0L;
            this.minDuration = 2147483647L;
            this.maxDuration = -2147483648L;
        }
        this.lastTime = now;
        int newCount = this.count + 1;
        this.count = newCount;
        this.minDuration = Math.min(this.minDuration, duration);
        this.maxDuration = Math.max(this.maxDuration, duration);
        if (newCount % 50 == 0) {
            Locale locale = Locale.US;
            ConverterRegistry.ensureSharedInstance();
        }
        if (this.count % 500 == 0) {
            this.count = 0;
            this.startTime = 0L;
            this.minDuration = 2147483647L;
            this.maxDuration = -2147483648L;
        }
    }

    public void start() {
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void recordSince(long startTime) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - startTime);
    }
}
