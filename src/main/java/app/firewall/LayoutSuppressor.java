/*
 * Calls E2.x_2.b on a view group with the suppress flag: always on API 29 and above, and on older
 * releases only until it first throws NoSuchMethodError.
 */
package app.firewall;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutSuppressor {
    /**
     * Shared by all calls; once it is cleared, nothing in this class sets it back.
     */
    public static boolean suppressLayoutAllowed = true;

    public static void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            E2.x_2.b(viewGroup, z);
            return;
        }
        // Older releases may lack the method; stop trying after the first failure.
        if (suppressLayoutAllowed) {
            try {
                E2.x_2.b(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                suppressLayoutAllowed = false;
            }
        }
    }
}
