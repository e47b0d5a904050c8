package app.ranges;

import java.util.Iterator;

/** kotlin.ranges.IntRange under an invented name: iterates the real range it wraps. */
public final class IntRange implements Iterable<Integer> {
    public final kotlin.ranges.IntRange range;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
