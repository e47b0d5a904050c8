package L0;

import android.graphics.RectF;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/**
 * Compose layer: androidx.compose.ui.graphics.AndroidPath under its shrunk name. a is the platform
 * path behind it (internalPath), b the scratch RectF the arc code allocates once (mRectF).
 */
public final class k_2 extends layer.Box implements K_2 {
    public final android.graphics.Path a;
    public RectF b;

    public k_2(Path real) {
        super(real);
        this.a = AndroidPath_androidKt.asAndroidPath(real);
    }

    /** reset() */
    public void f() {
        ((Path) real).reset();
    }

    /** lineTo(x, y) */
    public void d(float x, float y) {
        ((Path) real).lineTo(x, y);
    }
}
