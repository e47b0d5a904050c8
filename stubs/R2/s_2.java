package R2;

/**
 * androidx.work.impl.utils.WorkForegroundRunnable under its obfuscated name: g = its future, j = its
 * worker, whose a() is getForegroundInfoAsync. Those are private in the real class, which runs its
 * own copy of MultiTaskRunnable opcode 24; this holds them in the same shape.
 */
public class s_2 {
    public final S2.j g = new S2.j();
    public final Worker j;

    public s_2(Worker j) {
        this.j = j;
    }

    /** androidx.work.ListenableWorker as read here: a() = getForegroundInfoAsync. */
    public interface Worker {
        com.google.common.util.concurrent.ListenableFuture a();
    }
}
