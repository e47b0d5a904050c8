package c1;

import kotlin.jvm.functions.Function0;

/** Compose layer: the Function0 that makes a layout node (ComposeUiNode.Constructor) under its shrunk type. */
public class n_2 implements Function0<Object>, layer.Wrapper {
    public final Function0<?> real;

    public n_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
