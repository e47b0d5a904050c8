package X1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/** androidx.core.view.ViewCompat background tint members under an invented name. */
public final class ViewTintCompat {
    public static ColorStateList getBackgroundTintList(View view) {
        return androidx.core.view.ViewCompat.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return androidx.core.view.ViewCompat.getBackgroundTintMode(view);
    }

    public static void setBackgroundTintList(View view, ColorStateList list) {
        androidx.core.view.ViewCompat.setBackgroundTintList(view, list);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        androidx.core.view.ViewCompat.setBackgroundTintMode(view, mode);
    }
}
