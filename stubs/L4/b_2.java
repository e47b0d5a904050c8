package L4;

import java.util.Iterator;
import java.util.List;

/** kotlin.collections.AbstractList.IteratorImpl under its shrunk name: iterates the list in order. */
public class b_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public b_2(List list) {
        this(list.iterator());
    }

    protected b_2(Iterator<Object> iterator) {
        this.iterator = iterator;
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
