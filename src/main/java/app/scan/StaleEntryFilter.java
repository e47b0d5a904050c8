/*
 * Kotlin predicate over map entries whose values are numeric timestamps, judged against the cutoff
 * stored at construction.
 */
package app.scan;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StaleEntryFilter implements Function1 {
    public final int variant;
    public final long cutoff;

    public StaleEntryFilter(long cutoff, int variant) {
        this.variant = variant;
        this.cutoff = cutoff;
    }

    @Override
    public final Object invoke(Object obj) {
        long cutoff = this.cutoff;
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Strict comparison: a value equal to the cutoff is not reported.
                if (((Number) entry.getValue()).longValue() < cutoff) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Entries at least an hour older than the reference time
                Map.Entry entry2 = (Map.Entry) obj;
                // Here cutoff serves as the reference time. For example, with cutoff 10000000, a
                // value of 6400000 differs by exactly 3600000 and returns true, while 6400001
                // returns false.
                if (cutoff - ((Number) entry2.getValue()).longValue() >= 3600000) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
