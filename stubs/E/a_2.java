package E;

/**
 * androidx.camera.core.impl.utils.executor.DirectExecutor under its obfuscated name (the int is R8's
 * kind tag), h = the shared instance; shares app.executor.TaskExecutor's body (runs each task on
 * the calling thread, as the real one does).
 */
public final class a_2 extends app.executor.TaskExecutor {
    public static volatile a_2 h;

    public a_2(int kind) {
        super(kind);
    }
}
