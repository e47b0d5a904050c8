package app.util;

/** kotlin.collections.CollectionsKt under an invented name (members in collections.CollectionUtils). */
public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }
}
