package app.state;

/** A library task TaskRunnable kind 7 runs (R8 merged lambda; its real class is not named in the files). */
public class StateCheckTask {
    public final StateChangeTask.Host host;

    public StateCheckTask(StateChangeTask.Host host) {
        this.host = host;
    }
}
