package app.firewall;

/** kotlin.collections.CollectionsKt (listOf(element)) under an invented name (members in helpers.ListHelper). */
public final class ListHelper extends helpers.ListHelper {
    private ListHelper() {
    }
}
