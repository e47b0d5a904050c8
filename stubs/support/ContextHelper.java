package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** androidx.core.content.ContextCompat under an invented name; shares A3.H3_2's body. */
public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return A3.H3_2.a(context, permission);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return A3.H3_2.d(context, receiver, filter, flags);
    }
}
