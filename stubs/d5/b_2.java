package d5;

import java.util.Iterator;
import kotlin.ranges.IntRange;

/**
 * kotlin.ranges.IntProgression under its shrunk name: g is first, h is last; iterates the real
 * range it stands for.
 */
public class b_2 implements Iterable<Integer> {
    public final int g;
    public final int h;
    private final IntRange range;

    public b_2(IntRange range) {
        this.range = range;
        this.g = range.getFirst();
        this.h = range.getLast();
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
