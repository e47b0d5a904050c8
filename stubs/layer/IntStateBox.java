package layer;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/** Compose layer support: one real MutableIntState under the project's name s0.Z_2. */
public final class IntStateBox implements s0.Z_2, Wrapper {
    public final MutableIntState real;

    public IntStateBox(MutableIntState real) {
        this.real = real;
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntStateBox && real.equals(((IntStateBox) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
