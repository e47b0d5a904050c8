package app.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * androidx.core.app.ActivityRecreator under an invented name: its reflected members (paramClass =
 * the ActivityThread class, tokenField = Activity.mToken, threadField = Activity.mMainThread,
 * stopMethod / legacyStopMethod = performStopActivity, transact = requestRelaunchActivity) and its
 * main-thread handler. Each stays null where reflection fails, as in the real class.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class paramClass = activityThreadClass();
    public static final Field tokenField = activityField("mToken");
    public static final Field threadField = activityField("mMainThread");
    public static final Method stopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * This stub looks this up on every API level, while the real class reflects it only on Android
     * 8.0 and 8.1 and leaves it null elsewhere.
     */
    public static final Method transact = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class,
            int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Class activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        Class owner = activityThreadClass();
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
