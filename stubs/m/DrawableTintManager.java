package m;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * androidx.appcompat.widget.AppCompatDrawableManager under an invented name: create() = get(),
 * resourceManager = its ResourceManagerInternal, applyTint = tintDrawable.
 */
public final class DrawableTintManager {
    /** androidx.appcompat.widget.ResourceManagerInternal as the callers use it (getTintList is package-private there). */
    public static final class ResourceManager {
        private final androidx.appcompat.widget.ResourceManagerInternal real = androidx.appcompat.widget.ResourceManagerInternal.get();

        public ColorStateList getTintList(Context context, int resId) {
            try {
                java.lang.reflect.Method m = real.getClass().getDeclaredMethod("getTintList", Context.class, int.class);
                m.setAccessible(true);
                return (ColorStateList) m.invoke(real, context, resId);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final androidx.appcompat.widget.AppCompatDrawableManager real;
    public final ResourceManager resourceManager = new ResourceManager();

    private DrawableTintManager(androidx.appcompat.widget.AppCompatDrawableManager real) {
        this.real = real;
    }

    public static DrawableTintManager create() {
        return new DrawableTintManager(androidx.appcompat.widget.AppCompatDrawableManager.get());
    }

    /** ResourceManagerInternal.tintDrawable through the manager's public colour-filter cache. */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        // Unlike ResourceManagerInternal.tintDrawable, this stub never mutates the drawable, never
        // resets a stateful LayerDrawable's state and never calls invalidateSelf on older API
        // levels; it only sets or clears the filter.
        if (tint.b || tint.a) {
            ColorStateList list = tint.b ? (ColorStateList) tint.c : null;
            PorterDuff.Mode mode = tint.a ? (PorterDuff.Mode) tint.d : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : androidx.appcompat.widget.AppCompatDrawableManager.getPorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
