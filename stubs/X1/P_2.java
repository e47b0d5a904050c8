package X1;

import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat under its obfuscated name: a = its view map (read and unused); shares X1.ViewCompat's body. */
public final class P_2 {
    public static final WeakHashMap a = ViewCompat.tintMap;
}
