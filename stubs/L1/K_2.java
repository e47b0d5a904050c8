package L1;

import android.content.Context;
import java.util.Set;

/** androidx.core.app.NotificationManagerCompat under its obfuscated name: a(ctx) = getEnabledListenerPackages. */
public final class K_2 {
    public static Set<String> a(Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context);
    }
}
