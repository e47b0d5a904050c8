package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under an invented name (invoke by its real name). */
public interface Transform extends Function1<Object, Object> {
    Transform IDENTITY = value -> value;
}
