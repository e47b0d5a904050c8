package collections;

import java.util.List;

/** kotlin.collections.EmptyList under an invented name (the instance, L4.w_2.g, under each name callers use). */
public class EmptyLists {
    public static final List empty = L4.w_2.g;
    public static final List EMPTY = empty;
    public static final List INSTANCE = empty;

    protected EmptyLists() {
    }
}
