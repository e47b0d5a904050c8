package f5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The Iterable of kotlin's Sequence.asIterable() under its shrunk name. */
public final class l_2 implements Iterable<Object> {
    private final Sequence<Object> sequence;

    public l_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
