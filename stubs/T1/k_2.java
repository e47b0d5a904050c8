package T1;

import android.os.LocaleList;

/** androidx.core.os.LocaleListPlatformWrapper under its obfuscated name: new(localeList), a = the LocaleList. */
public final class k_2 {
    public final LocaleList a;

    public k_2(LocaleList a) {
        this.a = a;
    }
}
