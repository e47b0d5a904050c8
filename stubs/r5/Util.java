/*
 * Hands the calls on to OkHttp's Util; checkDuration's error messages always name "interval".
 */
package r5;

import java.util.concurrent.TimeUnit;

/** okhttp3.internal.Util under its invented name: checkDuration (seconds), checkOffsetAndCount. */
public final class Util {
    public static int checkDuration(long seconds) {
        return okhttp3.internal.Util.checkDuration("interval", seconds, TimeUnit.SECONDS);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
