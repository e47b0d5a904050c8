/*
 * The palette under the names the support rows use; same body as app.ui.theme.AppColors.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import app.ui.theme.AppColors;

public class ThemeColors extends AppColors {
    /** The container colour of the support buttons (one value in both themes). */
    public static final long primary = ColorKt.Color(0xFF1F7AE0L);

    public static long secondary() {
        return secondaryAccent();
    }
}
