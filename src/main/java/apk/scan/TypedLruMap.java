/*
 * Bounded LinkedHashMap whose key and value types come from kind. Kind 0 maps Long to PacketInfo2
 * (limit 2048), 1 maps String to Long (128), and 2 maps String to CachedReply (2000). Any other
 * kind maps String to long[] (4096). Each override checks argument types for its kind and returns
 * false, null or the supplied default on a mismatch. The caller's accessOrder flag decides whether
 * the eldest entry is the least recently used or the first inserted.
 */
package apk.scan;

import app.scan.CachedReply;
import java.util.LinkedHashMap;
import java.util.Map;

// Map whose key/value types and size limit depend on kind
public final class TypedLruMap extends LinkedHashMap {
    /**
     * Selects both the type checks and the size limit; every value other than 0, 1 and 2 takes the
     * default branch.
     */
    public final int kind;

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? false : super.containsKey((Long) obj);
            case 1:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            case 2:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            default:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof PacketInfo2) ? false : super.containsValue((PacketInfo2) obj);
            case 1:
                return !(obj instanceof Long) ? false : super.containsValue((Long) obj);
            case 2:
                return !(obj instanceof CachedReply) ? false : super.containsValue((CachedReply) obj);
            default:
                // Arrays compare by identity here, so a long[] is found only if it is the same
                // array object that was stored, not an equal copy.
                return !(obj instanceof long[]) ? false : super.containsValue((long[]) obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (PacketInfo2) super.get((Long) obj);
            case 1:
                return !(obj instanceof String) ? null : (Long) super.get((String) obj);
            case 2:
                return !(obj instanceof String) ? null : (CachedReply) super.get((String) obj);
            default:
                return !(obj instanceof String) ? null : (long[]) super.get((String) obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj instanceof Long ? (PacketInfo2) super.getOrDefault((Long) obj, (PacketInfo2) obj2) : obj2;
            case 1:
                return obj instanceof String ? (Long) super.getOrDefault((String) obj, (Long) obj2) : obj2;
            case 2:
                return obj instanceof String ? (CachedReply) super.getOrDefault((String) obj, (CachedReply) obj2) : obj2;
            default:
                return obj instanceof String ? (long[]) super.getOrDefault((String) obj, (long[]) obj2) : obj2;
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj instanceof Long && obj2 instanceof PacketInfo2 ? super.remove((Long) obj, (PacketInfo2) obj2) : false;
            case 1:
                return obj instanceof String && obj2 instanceof Long ? super.remove((String) obj, (Long) obj2) : false;
            case 2:
                return obj instanceof String && obj2 instanceof CachedReply ? super.remove((String) obj, (CachedReply) obj2) : false;
            default:
                // As with containsValue, the long[] must be the very array stored for the entry to
                // be removed.
                return obj instanceof String && obj2 instanceof long[] ? super.remove((String) obj, (long[]) obj2) : false;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (PacketInfo2) super.remove((Long) obj);
            case 1:
                return !(obj instanceof String) ? null : (Long) super.remove((String) obj);
            case 2:
                return !(obj instanceof String) ? null : (CachedReply) super.remove((String) obj);
            default:
                return !(obj instanceof String) ? null : (long[]) super.remove((String) obj);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 0:
                // Checked after each insert. For example, inserting a 2049th PacketInfo2 evicts
                // the eldest entry, so 2048 remain.
                return super.size() > 2048;
            case 1:
                return super.size() > 128;
            case 2:
                return super.size() > 2000;
            default:
                return super.size() > 4096;
        }
    }

    public TypedLruMap(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        // Capacity, load factor and order flag go straight to LinkedHashMap; the size limit comes
        // only from kind, not from initialCapacity.
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }
}
