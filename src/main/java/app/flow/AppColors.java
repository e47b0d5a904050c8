/*
 * The palette under the names the breach and domain check screens use; same body as
 * app.ui.theme.AppColors.
 */
package app.flow;

public class AppColors extends app.ui.theme.AppColors {
    public static long primary() {
        return accent();
    }

    public static long textMuted() {
        return mutedText();
    }
}
