package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt (setOf) under an invented name. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
