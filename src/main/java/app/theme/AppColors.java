/*
 * The palette under the names the scan result screens use (Primary, Danger, Scam ... tell verdicts
 * apart); same body as app.ui.theme.AppColors.
 */
package app.theme;

public class AppColors extends app.ui.theme.AppColors {
    public static long Caution() {
        return warning();
    }

    public static long Danger() {
        return danger();
    }

    public static long Primary() {
        return accent();
    }

    public static long Scam() {
        return scam();
    }

    public static long Secondary() {
        return secondaryAccent();
    }

    public static long dividerColor() {
        return divider();
    }

    public static long error() {
        return danger();
    }

    public static long muted() {
        return mutedText();
    }

    public static long surfaceColor() {
        return surface();
    }

    public static long tertiaryText() {
        return mutedText();
    }
}
