package helpers;

/** kotlin.collections.CollectionsKt (listOf(element)) under an invented name (members in the project's copy, app.firewall.ListUtils). */
public class ListHelper extends app.firewall.ListUtils {
    protected ListHelper() {
    }
}
