package L4;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunk name. */
public final class A_2 {
    private A_2() {
    }

    /** mapCapacity(expectedSize) */
    public static int b(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** putAll(map, pairs) */
    public static void d(Map map, K4.g_2[] pairs) {
        for (K4.g_2 pair : pairs) {
            map.put(pair.g, pair.h);
        }
    }

    /** toMutableMap(map) */
    public static Map f(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /** toSingletonMap(map): the one-entry case of toMap */
    public static Map g(Map map) {
        return MapsKt.toMap(map);
    }
}
