package A3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf(element)) under its shrunk name. */
public final class G3_2 {
    private G3_2() {
    }

    /** build(builder): the ListBuilder of buildList made read-only, or the shared empty one when nothing was added */
    public static List a(M4.b_2 builder) {
        builder.h();
        builder.i_2 = true;
        return builder.h > 0 ? builder : M4.b_2.j;
    }

    /** listOf(element) */
    public static List b(Object element) {
        return CollectionsKt.listOf(element);
    }
}
