package L4;

/** kotlin.collections.CollectionsKt (listOf) under an invented name (members in collections.ListUtils). */
public final class ListUtils extends collections.ListUtils {
    private ListUtils() {
    }
}
