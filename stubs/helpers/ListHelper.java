package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf(element)) under an invented name. */
public final class ListHelper {
    private ListHelper() {
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
