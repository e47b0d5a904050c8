package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under an invented name. */
public final class EmptyLists {
    public static final List empty = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
