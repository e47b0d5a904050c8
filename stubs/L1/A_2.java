package L1;

import android.app.Notification;
import java.util.ArrayList;

/**
 * androidx.core.app.NotificationCompat.MessagingStyle under its obfuscated name:
 * n(notification) = extractMessagingStyleFromNotification, e = the messages (as L1.z_2).
 */
public final class A_2 {
    public final androidx.core.app.NotificationCompat.MessagingStyle real;
    /**
     * Filled once when built, so messages later added to real never appear here.
     */
    public final ArrayList e = new ArrayList();

    private A_2(androidx.core.app.NotificationCompat.MessagingStyle real) {
        this.real = real;
        for (androidx.core.app.NotificationCompat.MessagingStyle.Message message : real.getMessages()) {
            e.add(new z_2(message));
        }
    }

    public static A_2 n(Notification notification) {
        androidx.core.app.NotificationCompat.MessagingStyle style =
                androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
        return style == null ? null : new A_2(style);
    }
}
