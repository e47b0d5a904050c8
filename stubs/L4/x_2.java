package L4;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its shrunk name: g is the instance. */
public final class x_2 {
    public static final Map g = MapsKt.emptyMap();

    private x_2() {
    }
}
