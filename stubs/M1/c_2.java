package M1;

import android.content.Context;
import android.content.Intent;

/** androidx.core.content.ContextCompat under its obfuscated name: b(ctx, intent) = startForegroundService. */
public final class c_2 {
    public static void b(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
