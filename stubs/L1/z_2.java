package L1;

/** androidx.core.app.NotificationCompat.MessagingStyle.Message under its obfuscated name: a = text. */
public final class z_2 {
    public final androidx.core.app.NotificationCompat.MessagingStyle.Message real;
    public final CharSequence a;

    public z_2(androidx.core.app.NotificationCompat.MessagingStyle.Message real) {
        this.real = real;
        this.a = real.getText();
    }
}
