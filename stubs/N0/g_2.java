package N0;

import androidx.compose.ui.graphics.drawscope.Fill;

/** Compose layer: androidx.compose.ui.graphics.drawscope.Fill under its shrunk name (a = the instance). */
public final class g_2 {
    public static final Fill a = Fill.INSTANCE;

    private g_2() {
    }
}
