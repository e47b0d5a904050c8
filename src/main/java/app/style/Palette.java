/*
 * The palette under the names the status and feed cards use; active and inactive tell a running
 * part from a stopped one. Same body as AppColors.
 */
package app.style;

import app.ui.theme.AppColors;

public class Palette extends AppColors {
    public static long accentColor() {
        return accent();
    }

    public static long activeColor() {
        return success();
    }

    public static long inactiveColor() {
        return mutedText();
    }

    public static long cardColor() {
        return cardBackground();
    }

    public static long dividerColor() {
        return divider();
    }

    public static long secondaryTextColor() {
        return textSecondary();
    }
}
