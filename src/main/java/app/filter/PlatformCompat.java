/*
 * Static wrappers that pass straight through to Android framework calls for process exit history
 * and window-inset animations; noOp does nothing.
 */
package app.filter;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class PlatformCompat {
    public static void noOp() {
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package name selects the calling app's own package, and pid 0 with maxNum 0 asks
        // for every recorded exit of any of its processes.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setBuilderInsets(WindowInsets.Builder b, int typeMask, Insets insets) {
        b.setInsets(typeMask, insets);
    }
}
