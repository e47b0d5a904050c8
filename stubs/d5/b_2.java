package d5;

import java.util.Iterator;
import kotlin.ranges.IntRange;

/** kotlin.ranges.IntRange under its shrunk name: iterates the range it wraps. */
public final class b_2 implements Iterable<Integer> {
    private final IntRange range;

    public b_2(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
