package layer;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/** Compose layer support: one real MutableIntState under the project's name s0.Z_2. */
public final class IntStateBox extends Box implements s0.Z_2 {
    public IntStateBox(MutableIntState real) {
        super(real);
    }

    @Override
    public int getIntValue() {
        return ((MutableIntState) real).getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        ((MutableIntState) real).setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        ((MutableIntState) real).setIntValue(value);
    }

    @Override
    public Integer component1() {
        return ((MutableIntState) real).component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return ((MutableIntState) real).component2();
    }
}
