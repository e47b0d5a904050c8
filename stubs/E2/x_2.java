package E2;

import android.view.ViewGroup;

/** androidx.transition.ViewGroupUtils under its obfuscated name: b(group, suppress) = suppressLayout (ViewGroup.suppressLayout on API 29+). */
public final class x_2 {
    public static void b(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
