package A3;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics (compare) under its shrunk name. */
public final class K3_2 {
    private K3_2() {
    }

    /** compare(a, b) */
    public static int a(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** compareValues(a, b) on two Booleans */
    public static int a(boolean a, boolean b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
