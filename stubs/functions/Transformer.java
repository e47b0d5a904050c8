package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under an invented name: apply is invoke. */
public interface Transformer extends Function1<Object, Object> {
    Transformer IDENTITY = value -> value;

    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
