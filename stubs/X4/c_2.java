package X4;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name: j is invoke. */
public interface c_2 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
