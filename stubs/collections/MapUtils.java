package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import pairs.ValuePair;

/** kotlin.collections.MapsKt (mapOf) under an invented name. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(ValuePair... pairs) {
        // With no pairs this gives a new empty LinkedHashMap, where Kotlin's mapOf gives its
        // shared EmptyMap.
        Map map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
