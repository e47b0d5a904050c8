/*
 * The app's theme: appTheme applies the dark or the light palette (AppColors.dark) and Material's
 * theme around the screens' content, and the palette under the names the home items use (primary
 * for a clean verdict, secondary for a suspicious one, tertiary for a dangerous one).
 */
package theme;

import androidx.compose.material3.MaterialThemeKt;

import app.ui.screens.HeaderContent;
import app.ui.theme.AppColors;

public class AppTheme extends AppColors {
    /**
     * darkTheme owns bits 1-3 of the change bits, content bits 4-6; the body is skipped when both
     * are unchanged and the composer can skip.
     */
    public static final void appTheme(boolean darkTheme, A0.c_2 content, s0.o_2 composer, int changed) {
        composer.X(-1507461473);
        int dirty = changed | (composer.g(darkTheme) ? 4 : 2) | (composer.h(content) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            AppColors.dark.setValue(darkTheme);
            // Material's own colours stay at their defaults; the screens pass the palette's colours.
            MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) content.real, composer.real, 0, 7);
            composer.check();
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HeaderContent(darkTheme, content, changed);
        }
    }

    public static long mutedTextColor() {
        return mutedText();
    }

    public static long primaryColor() {
        return success();
    }

    public static long secondaryColor() {
        return warning();
    }

    public static long tertiaryColor() {
        return danger();
    }

    public static long surfaceColor() {
        return surface();
    }
}
