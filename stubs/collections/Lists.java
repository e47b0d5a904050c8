package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt (listOf) under an invented name, by each name callers use (listOf in collections.ListUtils). */
public class Lists extends ListUtils {
    protected Lists() {
    }

    public static List of(Object... elements) {
        return L4.n_2.f(elements);
    }
}
