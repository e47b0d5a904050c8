package c1;

import kotlin.jvm.functions.Function2;

/** Compose layer: a ComposeUiNode setter (Function2<ComposeUiNode, T, Unit>) under its shrunk type. */
public class h_2 implements Function2<Object, Object, Object>, layer.Wrapper {
    public final Function2<Object, Object, ?> real;

    @SuppressWarnings("unchecked")
    public h_2(Function2<?, ?, ?> real) {
        this.real = (Function2<Object, Object, ?>) real;
    }

    /** Applies the setter with the real value. */
    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, layer.Wrapper.real(value));
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
