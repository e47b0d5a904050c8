/*
 * The palette under the names the app and scan cards use; same body as AppColors.
 */
package app.ui.theme;

/**
 * Gives the AppColors palette the names used by the app and scan cards, each name returning an
 * AppColors colour, so every value follows the dark state there.
 */
public class ThemeColors extends AppColors {
    public static long accentColor() {
        return accent();
    }

    public static long alertColor() {
        return danger();
    }

    public static long borderColor() {
        return cardBorder();
    }

    public static long cardColor() {
        return cardBackground();
    }

    public static long cautionColor() {
        return warning();
    }

    public static long mutedColor() {
        return mutedText();
    }

    public static long neutralColor() {
        return neutral();
    }

    public static long safeColor() {
        return success();
    }

    public static long titleColor() {
        return textPrimary();
    }

    /**
     * Same value as cautionColor: both return warning(), so they always match.
     */
    public static long warningColor() {
        return warning();
    }
}
