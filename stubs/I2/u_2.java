package I2;

/**
 * androidx.work.impl.WorkerWrapper under its obfuscated name: v = its result future (private in the
 * real class, which runs its own copy of MultiTaskRunnable opcode 13), held in the same shape.
 */
public class u_2 {
    public final S2.j v = new S2.j();
}
