package L4;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under its shrunk name. */
public final class B_2 {
    private B_2() {
    }

    /** plus(set, elements) */
    public static Set d(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** setOf(vararg elements) */
    public static Set g(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** minus(set, element); the result is a LinkedHashSet, as the real function builds */
    public static LinkedHashSet b(Set set, Object element) {
        return linked(SetsKt.minus(set, element));
    }

    /** minus(set, elements) */
    public static Set c(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** plus(set, element); the result is a LinkedHashSet, as the real function builds */
    public static LinkedHashSet e(Set set, Object element) {
        return linked(SetsKt.plus(set, element));
    }

    private static LinkedHashSet linked(Set set) {
        return set instanceof LinkedHashSet ? (LinkedHashSet) set : new LinkedHashSet(set);
    }
}
