package h;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * androidx.appcompat.app.AppCompatDelegate.Api33Impl under its obfuscated name:
 * a = localeManagerGetApplicationLocales, b = localeManagerSetApplicationLocales.
 */
public final class l_2 {
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
