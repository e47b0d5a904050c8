package app.collections;

/** kotlin.collections.CollectionsKt (listOf) under an invented name (members in collections.Lists). */
public final class Lists extends collections.Lists {
    private Lists() {
    }
}
