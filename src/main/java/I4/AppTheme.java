/*
 * The palette under the names the root screen's bars use; same body as app.ui.theme.AppColors.
 */
package I4;

public class AppTheme extends app.ui.theme.AppColors {
    public static long cardColor() {
        return cardBackground();
    }

    public static long dividerColor() {
        return divider();
    }

    public static long headerColor() {
        return textSecondary();
    }

    public static long hintColor() {
        return mutedText();
    }

    public static long textColor() {
        return textPrimary();
    }
}
