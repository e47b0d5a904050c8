/*
 * An entry set that keeps keys and values in one alternating array and answers membership through
 * a backing map. Iteration and copying go through a lazily created EntryList cached in the
 * inherited field h.
 */
package app.firewall;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends e5_2 {

    public final transient k5_2 map;

    public final transient Object[] alternatingKeysAndValues;

    public final transient int entryCount;

    /**
     * entryCount is always set to 1, so size() reports one entry and EntryList reads only slots 0
     * and 1.
     */
    public ImmutableEntrySet(k5_2 keyTable, Object[] objArr) {
        this.map = keyTable;
        this.alternatingKeysAndValues = objArr;
        this.entryCount = 1;
    }

    @Override
    public final int c(Object[] objArr) {
        // The EntryList is created on first use by either c or iterator and then reused, so both
        // methods share one view.
        d5_2 list = this.h;
        if (list == null) {
            list = new EntryList(this);
            this.h = list;
        }
        return list.c(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Only a non-null value equal to map.get(key) counts as a match; entries with null
            // values never match.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        d5_2 list = this.h;
        if (list == null) {
            list = new EntryList(this);
            this.h = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
