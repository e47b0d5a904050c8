/*
 * The palette under the names the settings panels use; same body as AppColors.
 */
package theme;

import app.ui.theme.AppColors;

public class Palette extends AppColors {
    public static long dividerColor() {
        return divider();
    }

    public static long iconTint() {
        return accent();
    }

    public static long primaryText() {
        return textPrimary();
    }

    public static long secondaryText() {
        return textSecondary();
    }

    public static long sectionTitle() {
        return textSecondary();
    }
}
