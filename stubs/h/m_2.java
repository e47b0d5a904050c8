package h;

import android.content.Context;

/**
 * androidx.appcompat.app.AppCompatDelegate under its obfuscated name: b() =
 * getLocaleManagerForApplication, n(ctx) = syncRequestedAndStoredLocales (both package-private there,
 * reached through reflection); i_2 = sRequestedAppLocales and l = sIsFrameworkSyncChecked as read
 * when this class loads.
 */
public final class m_2 {
    /**
     * Assigning i_2 or l changes only these copies; AppCompatDelegate's own fields keep their
     * values, and later changes there never reach here.
     */
    public static T1.j i_2 = requested();
    public static boolean l = (Boolean) staticField("sIsFrameworkSyncChecked");

    private static Object staticField(String name) {
        try {
            java.lang.reflect.Field field = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static T1.j requested() {
        androidx.core.os.LocaleListCompat locales = (androidx.core.os.LocaleListCompat) staticField("sRequestedAppLocales");
        return locales == null ? null : new T1.j(new T1.k_2((android.os.LocaleList) locales.unwrap()));
    }

    private static Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object b() {
        return invoke("getLocaleManagerForApplication", new Class<?>[0]);
    }

    public static void n(Context context) {
        invoke("syncRequestedAndStoredLocales", new Class<?>[]{Context.class}, context);
    }
}
