package t;

/**
 * The resolver Camera2CameraControlImpl builds to wait for a session update, under its obfuscated
 * name (a CallbackToFutureAdapter.Resolver). CameraX is not on Maven Central: a plain stand-in with no capture session: it completes at once.
 */
public final class e_2 implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> {
    public final long sessionId;

    public e_2(j control, long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "waitForSessionUpdateId:" + sessionId;
    }
}
