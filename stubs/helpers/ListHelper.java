package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf(element)) under an invented name. */
public class ListHelper {
    protected ListHelper() {
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
