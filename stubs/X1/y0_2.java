package X1;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * androidx.core.view.WindowInsetsControllerCompat.Impl30 under its obfuscated name:
 * new(insetsController, keyboardController); b = the window, set after construction.
 */
public final class y0_2 extends A3.y4_2 {
    public final X.u_2 keyboardController;
    public Window b;

    public y0_2(WindowInsetsController controller, X.u_2 keyboardController) {
        this.keyboardController = keyboardController;
    }

    @Override
    protected androidx.core.view.WindowInsetsControllerCompat real() {
        return new androidx.core.view.WindowInsetsControllerCompat(b, keyboardController.view);
    }
}
