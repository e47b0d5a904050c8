package app.firewall;

/** androidx.concurrent.futures.CallbackToFutureAdapter under an invented name: getFuture(resolver) (members in A3.x_2). */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static g4.a_2 getFuture(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> resolver) {
        return A3.x_2.a(resolver);
    }
}
