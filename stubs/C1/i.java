package C1;

/** androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its obfuscated name: b(t) = setException. Wraps the real completer. */
public final class i {
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> real;

    public i(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    public final boolean b(Throwable t) {
        return real.setException(t);
    }
}
