/*
 * Reads the Parcelable under key s as e.a_2: via T1.b_2.a on API 34 and up, otherwise via
 * getParcelable, returning null unless isInstance passes.
 */
package app.firewall;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleCompat {

    public static Object getParcelable(String s, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return T1.b_2.a(bundle, s, e.a_2.class);
        }
        Parcelable parcelable = bundle.getParcelable(s);
        if (e.a_2.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }
}
