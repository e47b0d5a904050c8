package L4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * kotlin.collections.EmptySet under its shrunk name: callers declare locals of this type and use
 * them as sets, so it is the empty read-only set itself; g is the instance.
 */
public final class y extends AbstractSet implements Serializable {
    public static final y g = new y();

    private y() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return g;
    }
}
