package app.collections;

/** kotlin.collections.SetsKt under an invented name (members in collections.SetUtils). */
public final class SetUtils extends collections.SetUtils {
    private SetUtils() {
    }
}
