package app.collections;

/** kotlin.collections.EmptySet under an invented name (members in L4.CollectionDefaults). */
public final class CollectionDefaults extends L4.CollectionDefaults {
    private CollectionDefaults() {
    }
}
