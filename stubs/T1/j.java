package T1;

import android.os.LocaleList;

/** androidx.core.os.LocaleListCompat under its obfuscated name: new(impl), a = mImpl, b = getEmptyLocaleList(). */
public final class j {
    public static final j b = new j(new k_2(LocaleList.getEmptyLocaleList()));

    public final k_2 a;

    public j(k_2 a) {
        this.a = a;
    }
}
