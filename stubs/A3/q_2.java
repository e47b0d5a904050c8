package A3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/** Compose layer: androidx.compose.runtime.saveable.RememberSaveableKt under its shrunk name. */
public class q_2 {
    /**
     * rememberSaveable(inputs, saver, [key], init, composer, changed, default): R8 removed key
     * (always defaulted); the saver and the slot see the real value, the project gets it back under
     * its layer type (a ScrollState as Y.u0_2).
     */
    @SuppressWarnings("unchecked")
    public static Object b(Object[] inputs, Object saver, Object init, s0.o_2 composer, int changed, int dflt) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) layer.Wrapper.real(saver), null,
                new Init(layer.Fn.f0(init)), composer.real, changed, dflt);
        composer.check();
        return value instanceof ScrollState ? new Y.u0_2((ScrollState) value) : value;
    }

    /** The project's init block, handing the real value to rememberSaveable. */
    static final class Init extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        private final kotlin.jvm.functions.Function0<?> init;

        Init(kotlin.jvm.functions.Function0<?> init) {
            super(0);
            this.init = init;
        }

        @Override
        public Object invoke() {
            return layer.Wrapper.real(init.invoke());
        }
    }
}
