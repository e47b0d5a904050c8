package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under an invented name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOf(List list) {
        return CollectionsKt.first(list);
    }
}
