package A3;

import java.util.List;

/** kotlin.collections.CollectionsKt (buildList's build and listOf(element)) under its shrunk name (members in the project's copy, app.firewall.ListUtils). */
public final class G3_2 {
    private G3_2() {
    }

    /** build(builder): the ListBuilder of buildList made read-only, or the shared empty one when nothing was added */
    public static List a(M4.b_2 builder) {
        return app.firewall.ListUtils.finishBuilder(builder);
    }

    /** listOf(element) */
    public static List b(Object element) {
        return app.firewall.ListUtils.singletonListOf(element);
    }
}
