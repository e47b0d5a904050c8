package M4;

import java.util.AbstractList;
import java.util.ArrayList;

/** kotlin.collections.builders.ListBuilder under its shrunk name: h is the length, i_2 marks it read-only once built. */
public final class b_2 extends AbstractList<Object> {
    public static final b_2 j = new b_2(0);
    private final ArrayList<Object> items;
    public int h;
    public boolean i_2;

    static {
        j.i_2 = true;
    }

    public b_2(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    /** checkIsMutable */
    public final void h() {
        if (i_2) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return h;
    }

    /**
     * Only add is overridden; set and remove throw, unlike the real mutable builder.
     */
    @Override
    public void add(int index, Object element) {
        h();
        items.add(index, element);
        h = items.size();
    }
}
