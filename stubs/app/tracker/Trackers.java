package app.tracker;

/** androidx.work.impl.constraints.trackers.Trackers under an invented name. Wraps the real trackers. */
public final class Trackers {
    public final androidx.work.impl.constraints.trackers.Trackers real;

    public Trackers(androidx.work.impl.constraints.trackers.Trackers real) {
        this.real = real;
    }
}
