package L4;

import java.util.NoSuchElementException;

/**
 * kotlin.collections.ArrayDeque under its shrunk name. Callers read the internals directly
 * (h[g] is the first element), so this is a small circular buffer of its own with those fields:
 * g is the head index, h the element array.
 */
public final class k_2 {
    private static final Object[] EMPTY = new Object[0];

    public int g;
    public Object[] h = EMPTY;
    private int size;

    private void ensureCapacity(int minCapacity) {
        if (minCapacity <= h.length) {
            return;
        }
        int newCapacity = Math.max(minCapacity, h.length == 0 ? 10 : h.length + (h.length >> 1));
        Object[] grown = new Object[newCapacity];
        for (int i = 0; i < size; i++) {
            grown[i] = h[(g + i) % h.length];
        }
        h = grown;
        g = 0;
    }

    public final void addFirst(Object element) {
        ensureCapacity(size + 1);
        g = (g - 1 + h.length) % h.length;
        h[g] = element;
        size++;
    }

    public final void addLast(Object element) {
        ensureCapacity(size + 1);
        h[(g + size) % h.length] = element;
        size++;
    }

    public final Object first() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return h[g];
    }

    public final Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = h[g];
        h[g] = null;
        g = (g + 1) % h.length;
        size--;
        return element;
    }

    public final void clear() {
        for (int i = 0; i < size; i++) {
            h[(g + i) % h.length] = null;
        }
        g = 0;
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
