/*
 * Read-only ListIterator over an ArrayBackedList. It records the list size once at construction
 * and moves a cursor between 0 and that size, fetching elements through list.get.
 */
package app.firewall;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ArrayBackedList list;

    public ListItr(ArrayBackedList list, int index) {
        super(0);
        this.list = list;
        int size = list.size();
        // index may equal size, which puts the cursor past the last element so that only
        // previous() succeeds.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size captured in the constructor, not the list's current size.
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment here and the pre-decrement in previous() make next() followed by
        // previous() return the same element.
        return getElement(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--cursor);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
