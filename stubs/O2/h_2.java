package O2;

import android.net.ConnectivityManager;

/**
 * androidx.work.impl.constraints.trackers.NetworkStateTrackerKt under its obfuscated name:
 * a(cm) = getActiveNetworkState; the int a is the value R8 left of the file's TAG, read and unused.
 */
public final class h_2 {
    public static final int a = 0;

    public static Object a(ConnectivityManager connectivityManager) {
        return androidx.work.impl.constraints.trackers.NetworkStateTrackerKt.getActiveNetworkState(connectivityManager);
    }
}
