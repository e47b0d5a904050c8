package L4;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under its shrunk name. */
public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int i(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
