package A;

/**
 * A CameraX merged resolver lambda under its obfuscated name (the int is its kind tag, the second
 * argument the camera control it works on). CameraX is not on Maven Central: a plain stand-in whose
 * future is left for the camera control to complete.
 */
public final class F_2 implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> {
    public final int kind;

    public F_2(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        return "camera control task " + kind;
    }
}
