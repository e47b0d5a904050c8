package support;

/** kotlin.collections.CollectionsKt (listOf(element)) under an invented name (members in helpers.ListHelper). */
public final class ListFactory extends helpers.ListHelper {
    private ListFactory() {
    }
}
