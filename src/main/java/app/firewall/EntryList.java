/*
 * A read-only list view over an ImmutableEntrySet that turns pairs of array slots into immutable
 * map entries.
 */
package app.firewall;

import java.util.AbstractMap;

public final class EntryList extends d5_2 {
    public final ImmutableEntrySet entrySet;

    public EntryList(ImmutableEntrySet immutableEntrySet) {
        this.entrySet = immutableEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.entrySet;
        // m_2.a is given the index together with entryCount before the array is read.
        m_2.a(i, immutableEntrySet.entryCount);
        // Keys and values are stored alternately.
        int i2 = i + i;
        Object[] keysAndValues = immutableEntrySet.alternatingKeysAndValues;
        Object obj = keysAndValues[i2];
        // getClass() throws NullPointerException when a slot is null, so null keys or values fail
        // here.
        obj.getClass();
        Object obj2 = keysAndValues[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return entrySet.entryCount;
    }
}
