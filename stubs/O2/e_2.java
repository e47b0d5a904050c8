package O2;

/**
 * androidx.work.impl.constraints.trackers.ConstraintTracker under its obfuscated name: b(state) =
 * setState; e = the current state (private there), kept as last set through b.
 */
public class e_2 {
    @SuppressWarnings("rawtypes")
    public final androidx.work.impl.constraints.trackers.ConstraintTracker real;

    @SuppressWarnings("rawtypes")
    public e_2(androidx.work.impl.constraints.trackers.ConstraintTracker real) {
        this.real = real;
    }

    public volatile Object e;

    @SuppressWarnings("unchecked")
    public final void b(Object state) {
        e = state;
        real.setState(state);
    }
}
