package L4;

import java.util.Set;

/** kotlin.collections.EmptySet under an invented name. */
public class CollectionDefaults {
    public static final Set EMPTY_SET = y.g;

    protected CollectionDefaults() {
    }
}
