package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.CollectionsKt (listOf) under an invented name (listOf in L4.n_2). */
public class ListUtils {
    protected ListUtils() {
    }

    public static List listOf(Object... elements) {
        return L4.n_2.f(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
