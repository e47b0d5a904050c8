package L4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (the MutableCollections part) under its shrunk name. */
public final class t_2 {
    private t_2() {
    }

    /** removeAll(list, predicate) */
    public static boolean l(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
