/*
 * Bounded map with two layouts chosen by kind. Kind 0 maps Long keys to Boolean values and keeps
 * at most 65536 entries. Any other kind maps Long keys to CachedPayload values and keeps at most
 * 256. The constructor turns on access order, so a get moves an entry to the recent end and the
 * least recently used entry is evicted first.
 */
package apk.scan;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map whose key/value types and size limit depend on kind
public final class MixedLruCache extends LinkedHashMap {
    /**
     * Only 0 and every other value are told apart here; kind 1 also selects the smaller initial
     * capacity.
     */
    public final int kind;
    public final CacheOwner owner;

    @Override
    public final boolean containsKey(Object obj) {
        // A key or value of the wrong type returns false, null or the supplied default without
        // reaching the map.
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? false : super.containsKey((Long) obj);
            default:
                return !(obj instanceof Long) ? false : super.containsKey((Long) obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Boolean) ? false : super.containsValue((Boolean) obj);
            default:
                return !(obj instanceof CachedPayload) ? false : super.containsValue((CachedPayload) obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (Boolean) super.get((Long) obj);
            default:
                return !(obj instanceof Long) ? null : (CachedPayload) super.get((Long) obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj instanceof Long ? (Boolean) super.getOrDefault((Long) obj, (Boolean) obj2) : obj2;
            default:
                return obj instanceof Long ? (CachedPayload) super.getOrDefault((Long) obj, (CachedPayload) obj2) : obj2;
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj instanceof Long && obj2 instanceof Boolean ? super.remove((Long) obj, (Boolean) obj2) : false;
            default:
                return obj instanceof Long && obj2 instanceof CachedPayload ? super.remove((Long) obj, (CachedPayload) obj2) : false;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (Boolean) super.remove((Long) obj);
            default:
                return !(obj instanceof Long) ? null : (CachedPayload) super.remove((Long) obj);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 0:
                int size = super.size();
                // getClass() throws NullPointerException if owner is null; the limit itself does
                // not depend on owner.
                this.owner.getClass();
                // LinkedHashMap asks this after each insert, so the size goes one over the limit
                // only until the eldest entry is dropped.
                return size > 65536;
            default:
                int size2 = super.size();
                this.owner.getClass();
                return size2 > 256;
        }
    }

    public MixedLruCache(CacheOwner cacheOwner, int kind) {
        // Initial capacity is 64 for kind 1 and 1024 otherwise; the true flag selects access
        // order.
        super(kind == 1 ? 64 : 1024, 0.75f, true);
        this.kind = kind;
        this.owner = cacheOwner;
    }
}
