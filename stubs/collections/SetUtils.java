package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under an invented name (union is plus). */
public class SetUtils {
    protected SetUtils() {
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set union(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
