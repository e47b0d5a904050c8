package O2;

/**
 * androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker under its obfuscated
 * name (R8 merged the battery-charging, battery-not-low and storage-not-low trackers): g = which.
 */
public class a_2 extends e_2 {
    public final int g;

    @SuppressWarnings("rawtypes")
    public a_2(androidx.work.impl.constraints.trackers.ConstraintTracker real, int g) {
        super(real);
        this.g = g;
    }
}
