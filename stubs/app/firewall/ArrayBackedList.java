package app.firewall;

import java.util.AbstractList;

/**
 * The array-backed immutable list base of the shaded Guava copy (ImmutableList with
 * internalArray/internalArrayStart/internalArrayEnd): getArray, getStart, getEnd, subList. The
 * library is shaded into its owner, so this is a plain base of the same shape.
 */
public abstract class ArrayBackedList extends AbstractList {
    public Object[] getArray() {
        return null;
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ArrayBackedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        return new SubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return new ListItr(this, index);
    }
}
