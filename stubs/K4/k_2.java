package K4;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl (what lazy(initializer) builds) under its shrunk name: hands on to the real one. */
public final class k_2 implements Lazy, common.LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public k_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
