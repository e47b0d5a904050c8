/*
 * Passes a drawable and a color straight to TintHelper.setTint; no state is kept.
 */
package app.firewall;

import android.graphics.drawable.Drawable;

import P1.TintHelper;

public abstract class DrawableTinter {
    public static void applyTint(Drawable drawable, int color) {
        TintHelper.setTint(drawable, color);
    }
}
