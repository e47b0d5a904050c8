/*
 * Read-only base collection: every mutator throws UnsupportedOperationException, and toArray
 * follows the Collection contract using the subclass's size and copyInto. A subclass can expose
 * backingArray with startIndex and endIndex so toArray copies a slice directly. The base index
 * methods throw, so a subclass that returns a non-null backing array must override both.
 */
package app.firewall;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableObjectList extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length array passed by toArray(); for an empty collection this same array is
     * returned.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses write their elements into the array from index 0; toArray ignores the returned
     * int.
     */
    public abstract int copyInto(Object[] objArr);

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] backingArray() {
        return null;
    }

    @Override // java.util.AbstractCollection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] oArr) {
        // Forces a NullPointerException on a null array before anything else.
        oArr.getClass();
        int iSize = size();
        int length = oArr.length;
        // Example with size 3 and a length-1 array: either backingArray is copied from startIndex
        // to endIndex into a new array of the argument's runtime type, or a fresh length-3 array
        // is allocated for copyInto. With a length-5 array, slot 3 is set to null and elements
        // fill 0 to 2.
        if (length < iSize) {
            Object[] objArr = backingArray();
            if (objArr != null) {
                return Arrays.copyOfRange(objArr, startIndex(), endIndex(), oArr.getClass());
            }
            oArr = (Object[]) Array.newInstance(oArr.getClass().getComponentType(), iSize);
        } else if (length > iSize) {
            oArr[iSize] = null;
        }
        copyInto(oArr);
        return oArr;
    }
}
