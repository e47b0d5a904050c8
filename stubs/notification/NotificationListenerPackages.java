package notification;

import android.content.Context;
import java.util.Set;

/** androidx.core.app.NotificationManagerCompat under an invented name; shares L1.K_2's body. */
public final class NotificationListenerPackages {
    public static Set<String> getPackages(Context context) {
        return L1.K_2.a(context);
    }
}
