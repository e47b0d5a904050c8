package layer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Compose layer support: one real State/MutableState under the project's state names. Reads and
 * writes are the real snapshot operations; equality is the real state's.
 */
public final class StateBox extends Box implements s0.V_2, s0.c0_2 {
    public StateBox(State<?> real) {
        super(real);
    }

    @Override
    public Object getValue() {
        return ((State<?>) real).getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return ((MutableState<Object>) real).component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return ((MutableState<Object>) real).component2();
    }
}
