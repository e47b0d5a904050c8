/*
 * The palette under the names the support rows use; same body as app.ui.theme.AppColors.
 */
package app.theme;

import app.ui.theme.AppColors;

public class ThemeColors extends AppColors {
    /** The container colour of the support buttons: the primary buttons' colour. */
    public static final long primary = primaryButton;

    public static long secondary() {
        return secondaryAccent();
    }
}
