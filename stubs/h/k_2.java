package h;

import android.os.LocaleList;

/** androidx.appcompat.app.AppCompatDelegate.Api24Impl under its obfuscated name: a(tags) = localeListForLanguageTags. */
public final class k_2 {
    public static LocaleList a(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
