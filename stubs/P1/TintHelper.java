package P1;

import android.graphics.drawable.Drawable;

/** androidx.core.graphics.drawable.DrawableCompat under an invented name: setTint. */
public final class TintHelper {
    public static void setTint(Drawable drawable, int color) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
    }
}
