/*
 * The palette under the names the settings rows use; same body as app.ui.theme.AppColors.
 */
package I4;

/**
 * Each accessor returns one inherited palette colour under a role name. labelColor and
 * subtitleColor both read textSecondary, so changing that base colour changes both.
 */
public class AppColors extends app.ui.theme.AppColors {
    public static long accentColor() {
        return accent();
    }

    public static long borderColor() {
        return cardBorder();
    }

    public static long cardColor() {
        return cardBackground();
    }

    public static long dividerColor() {
        return divider();
    }

    public static long labelColor() {
        return textSecondary();
    }

    public static long mutedColor() {
        return mutedText();
    }

    /**
     * The status colour is the inherited success colour.
     */
    public static long statusColor() {
        return success();
    }

    public static long subtitleColor() {
        return textSecondary();
    }

    public static long titleColor() {
        return textPrimary();
    }
}
