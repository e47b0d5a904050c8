package A3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.concurrent.Executor;

/**
 * androidx.core.content.ContextCompat under its obfuscated name: a = checkSelfPermission,
 * c = getMainExecutor, d = registerReceiver(ctx, receiver, filter, flags).
 */
public final class H3_2 {
    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor c(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    public static Intent d(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
