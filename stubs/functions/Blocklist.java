package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under an invented name: get is invoke. */
public interface Blocklist extends Function1<Object, Object> {
    Blocklist IDENTITY = value -> value;

    Object get(Object value);

    @Override
    default Object invoke(Object value) {
        return get(value);
    }
}
