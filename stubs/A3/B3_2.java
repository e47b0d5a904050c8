package A3;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under its shrunk name. */
public class B3_2 {
    protected B3_2() {
    }

    /** lazy(initializer) */
    public static K4.k_2 b(Function0 initializer) {
        return new K4.k_2(initializer);
    }

    public static K4.k_2 lazy(Function0 initializer) {
        return new K4.k_2(initializer);
    }

    /**
     * Unlike Kotlin's lazyOf, which wraps a value already computed, this takes an initializer as
     * lazy does.
     */
    public static K4.k_2 lazyOf(Function0 initializer) {
        return new K4.k_2(initializer);
    }
}
