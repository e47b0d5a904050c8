/*
 * Adds one visible line's bounds, the four floats passed through unchanged, to a CursorAnchorInfo
 * builder.
 */
package app.scan;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorBoundsHelper {
    public static void addLineBounds(final CursorAnchorInfo.Builder builder, final float n, final float n2, final float n3, final float n4) {
        builder.addVisibleLineBounds(n, n2, n3, n4);
    }
}
