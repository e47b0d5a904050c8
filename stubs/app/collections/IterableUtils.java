package app.collections;

/** kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an invented name (members in collections.IterableUtils). */
public final class IterableUtils extends collections.IterableUtils {
    private IterableUtils() {
    }
}
