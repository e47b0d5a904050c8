package I2;

/** androidx.work.impl.ExecutionListener under its obfuscated name: b(id, needsReschedule) = onExecuted. */
public interface d_2 extends androidx.work.impl.ExecutionListener {
    void b(Q2.j id, boolean needsReschedule);

    @Override
    default void onExecuted(androidx.work.impl.model.WorkGenerationalId id, boolean needsReschedule) {
        b(new Q2.j(id), needsReschedule);
    }
}
