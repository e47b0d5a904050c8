/*
 * The palette under the names the link and certificate cards use; same body as AppColors.
 */
package theme;

import app.ui.theme.AppColors;

public class Colors extends AppColors {
    public static long alert() {
        return danger();
    }

    public static long calm() {
        return success();
    }

    public static long header() {
        return textPrimary();
    }

    public static long textMuted() {
        return mutedText();
    }
}
