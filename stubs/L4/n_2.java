package L4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf) under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** listOf(vararg elements) */
    public static List f(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow() */
    public static void h() {
        CollectionsKt.throwIndexOverflow();
    }
}
