package U;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The iterator of a kotlin Sequence under its shrunk name. */
public final class D_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public D_2(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
