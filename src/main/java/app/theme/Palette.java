/*
 * The palette under the names the toggle buttons use; same body as app.ui.theme.AppColors.
 */
package app.theme;

import app.ui.theme.AppColors;

public class Palette extends AppColors {
    public static long activeColor() {
        return success();
    }

    public static long inactiveColor() {
        return mutedText();
    }

    public static long onButtonColor() {
        return onButton();
    }
}
