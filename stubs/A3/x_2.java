package A3;

/** androidx.concurrent.futures.CallbackToFutureAdapter under its obfuscated name: a(resolver) = getFuture. */
public final class x_2 {
    public static g4.a_2 a(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> resolver) {
        return new g4.a_2.Of(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver));
    }
}
