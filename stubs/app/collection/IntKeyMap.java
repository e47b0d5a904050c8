package app.collection;

import androidx.collection.MutableIntObjectMap;

/**
 * androidx.collection.MutableIntObjectMap under an invented name. The real class is final, so this
 * wraps one and mirrors its public keys, values and metadata arrays after every change.
 */
public final class IntKeyMap {
    public final MutableIntObjectMap<Object> real = new MutableIntObjectMap<>();
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    public IntKeyMap() {
        sync();
    }

    private void sync() {
        keys = real.keys;
        values = real.values;
        metadata = real.metadata;
    }

    public Object get(int key) {
        return real.get(key);
    }

    public Object put(int key, Object value) {
        Object previous = real.put(key, value);
        sync();
        return previous;
    }

    public void clear() {
        real.clear();
        sync();
    }
}
