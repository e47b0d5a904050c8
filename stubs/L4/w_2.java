package L4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.collections.EmptyList under its shrunk name: callers declare locals of this type and use
 * them as lists, so it is the empty read-only list itself; g is the instance.
 */
public final class w_2 extends AbstractList implements RandomAccess, Serializable {
    public static final w_2 g = new w_2();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return g;
    }
}
