package app.state;

/**
 * A library task TaskRunnable kind 6 runs (R8 merged lambda; its real class is not named in the
 * files): host is the object whose state is checked and applied.
 */
public class StateChangeTask {
    public final Host host;

    public StateChangeTask(Host host) {
        this.host = host;
    }

    /** The state owner both StateChangeTask and StateCheckTask act on: state, applyState, finish. */
    public abstract static class Host {
        public int state;

        public abstract void applyState(boolean animate);

        public abstract void finish();
    }
}
