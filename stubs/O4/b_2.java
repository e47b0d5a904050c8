package O4;

import kotlin.jvm.functions.Function2;

/** The fold step of kotlin's CoroutineContext.plus under its shrunk name: j_2 adds one element to the context folded so far. */
public final class b_2 {
    public static final Function2<Object, Object, Object> j_2 =
            (acc, element) -> ((kotlin.coroutines.CoroutineContext) acc).plus((kotlin.coroutines.CoroutineContext.Element) element);

    private b_2() {
    }
}
