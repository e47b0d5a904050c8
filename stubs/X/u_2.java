package X;

import android.view.View;

/**
 * An R8 horizontally merged class: androidx.core.view.SoftwareKeyboardControllerCompat (new(view))
 * and androidx.activity.result.contract.ActivityResultContract.SynchronousResult (h = value).
 */
public final class u_2 {
    public final View view;
    public final androidx.core.view.SoftwareKeyboardControllerCompat real;
    public final Object h;

    public u_2(View view) {
        this.view = view;
        this.real = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        this.h = null;
    }

    public u_2(androidx.activity.result.contract.ActivityResultContract.SynchronousResult<?> result) {
        this.view = null;
        this.real = null;
        this.h = result.getValue();
    }
}
