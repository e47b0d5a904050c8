package L4;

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
}
