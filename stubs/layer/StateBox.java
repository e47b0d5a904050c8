package layer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Compose layer support: one real State/MutableState under the project's state names. Reads and
 * writes are the real snapshot operations; equality is the real state's.
 */
public final class StateBox implements s0.V_2, s0.c0_2, Wrapper {
    public final State<Object> real;

    @SuppressWarnings("unchecked")
    public StateBox(State<?> real) {
        this.real = (State<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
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

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateBox && real.equals(((StateBox) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
