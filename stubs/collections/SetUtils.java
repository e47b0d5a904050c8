package collections;

import java.util.Set;

/** kotlin.collections.SetsKt under an invented name (union is plus; members in L4.B_2). */
public class SetUtils {
    protected SetUtils() {
    }

    public static Set setOf(Object... elements) {
        return L4.B_2.g(elements);
    }

    public static Set union(Set set, Iterable elements) {
        return L4.B_2.d(set, elements);
    }
}
