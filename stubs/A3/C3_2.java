package A3;

import java.io.Serializable;
import kotlin.ResultKt;

/** kotlin.ResultKt under its shrunk name. */
public class C3_2 {
    protected C3_2() {
    }

    /** createFailure(exception): the failed Result's boxed value */
    public static Serializable a(Throwable exception) {
        return (Serializable) ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result) */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
