package X1;

import android.view.Window;

/** androidx.core.view.WindowInsetsControllerCompat.Impl20 under its obfuscated name: new(window, keyboardController). */
public final class x0_2 extends A3.y4_2 {
    private final androidx.core.view.WindowInsetsControllerCompat real;

    public x0_2(Window window, X.u_2 keyboardController) {
        // The Impl is picked by API level, not always Impl20.
        this.real = new androidx.core.view.WindowInsetsControllerCompat(window, keyboardController.view);
    }

    @Override
    protected androidx.core.view.WindowInsetsControllerCompat real() {
        return real;
    }
}
