package app.firewall;

/** kotlin.ResultKt under an invented name (the coroutine-body result check). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
