package L1;

import android.content.Context;

/** androidx.core.app.AppLocalesStorageHelper under its obfuscated name: e(ctx) = readLocales. */
public final class d_2 {
    public static String e(Context context) {
        return androidx.core.app.AppLocalesStorageHelper.readLocales(context);
    }
}
