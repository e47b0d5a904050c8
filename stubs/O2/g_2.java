package O2;

import android.net.ConnectivityManager;

/** androidx.work.impl.constraints.trackers.NetworkStateTracker24 under its obfuscated name: f = connectivityManager. */
public class g_2 extends e_2 {
    public final ConnectivityManager f;

    @SuppressWarnings("rawtypes")
    public g_2(androidx.work.impl.constraints.trackers.ConstraintTracker real, ConnectivityManager f) {
        super(real);
        this.f = f;
    }
}
