package s2;

import android.os.Handler;
import android.os.Looper;

/** androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl under its obfuscated name: a(looper) = createAsync. */
public final class f_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
