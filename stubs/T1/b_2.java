package T1;

import android.os.Bundle;
import android.os.Parcelable;

/** androidx.core.os.BundleCompat under its obfuscated name: a(bundle, key, class) = getParcelable. */
public final class b_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Bundle bundle, String key, Class clazz) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, (Class<? extends Parcelable>) clazz);
    }
}
