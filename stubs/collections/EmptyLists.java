package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under an invented name (the instance under each name callers use). */
public class EmptyLists {
    public static final List empty = CollectionsKt.emptyList();
    public static final List EMPTY = empty;
    public static final List INSTANCE = empty;

    protected EmptyLists() {
    }
}
