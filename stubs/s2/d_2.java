/*
 * Calls ProfileInstaller's writeProfile by reflection; a is a no-op callback.
 */
package s2;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * androidx.profileinstaller.ProfileInstaller under its obfuscated name: a = EMPTY_DIAGNOSTICS (a
 * callback that ignores everything), s(ctx, executor, diagnostics, force) = writeProfile.
 */
public final class d_2 {
    public static final t4.a_2 a = new t4.a_2() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * A failed reflective lookup or call surfaces here as IllegalStateException.
     */
    public static void s(Context context, Executor executor, t4.a_2 diagnostics, boolean forceWriteProfile) {
        try {
            java.lang.reflect.Method method = androidx.profileinstaller.ProfileInstaller.class.getDeclaredMethod("writeProfile",
                    Context.class, Executor.class, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.class, boolean.class);
            method.setAccessible(true);
            method.invoke(null, context, executor, diagnostics, forceWriteProfile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
