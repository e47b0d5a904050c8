package G0;

import android.util.LongSparseArray;

/**
 * Compose's view-translation helper under its shrunk name: a(manager, responses) =
 * onVirtualViewTranslationResponses. Compose keeps it internal and runs its own copy of the posting
 * lambda; this plain stand-in leaves the responses unused.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(c_2 manager, LongSparseArray responses) {
    }
}
