package app.firewall;

/** kotlin.collections.CollectionsKt under an invented name (members in collections.IterableUtils). */
public final class IterableUtils extends collections.IterableUtils {
}
