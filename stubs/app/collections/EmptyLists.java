package app.collections;

/** kotlin.collections.EmptyList under an invented name (members in collections.EmptyLists). */
public final class EmptyLists extends collections.EmptyLists {
    private EmptyLists() {
    }
}
