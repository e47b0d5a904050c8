package L4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its shrunk name. */
public final class w_2 {
    public static final List g = CollectionsKt.emptyList();

    private w_2() {
    }
}
