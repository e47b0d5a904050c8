package N2;

/** androidx.work.impl.constraints.ConstraintListener under its obfuscated name: a(state) = onConstraintChanged. */
public interface b_2 extends androidx.work.impl.constraints.ConstraintListener<Object> {
    void a(Object newValue);

    @Override
    default void onConstraintChanged(Object newValue) {
        a(newValue);
    }
}
