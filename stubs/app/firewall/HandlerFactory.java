package app.firewall;

import android.os.Handler;
import android.os.Looper;

/** androidx.core.os.HandlerCompat under an invented name: create(looper) = createAsync. */
public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
