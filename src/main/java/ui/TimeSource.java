/*
 * The screen background colour under the name the root screen reads it by (current()); same body
 * as app.ui.theme.AppColors.
 */
package ui;

import app.ui.theme.AppColors;

public class TimeSource extends AppColors {
    public static long current() {
        return background();
    }
}
