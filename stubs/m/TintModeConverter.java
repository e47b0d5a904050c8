package m;

import android.graphics.PorterDuff;

/** androidx.appcompat.widget.DrawableUtils.parseTintMode under an invented name. */
public final class TintModeConverter {
    public static PorterDuff.Mode fromInt(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}
