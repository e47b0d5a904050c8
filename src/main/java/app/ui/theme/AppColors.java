/*
 * The app's colour palette, one body for all the palette names the screens use (ThemeColors,
 * theme.Colors, Palette, app.theme.AppColors, I4.AppTheme ... extend it and add their own names).
 * Colours are Compose colours (packed longs). Each has a dark and a light value; which one applies
 * follows dark, a snapshot state that AppTheme.appTheme sets from the chosen theme, so every screen
 * that read a colour recomposes when the theme changes.
 */
package app.ui.theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

public class AppColors {
    /** True while the dark palette applies. */
    public static final MutableState<Boolean> dark = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    /** The colour of the active state of toggles and outlines (one value in both themes). */
    public static final long activeAccent = ColorKt.Color(0xFF3DA5FFL);
    /** The container colour of primary buttons (one value in both themes). */
    public static final long primaryButton = ColorKt.Color(0xFF1F7AE0L);
    /** The container colour of secondary buttons, as a state of L0.v_2 that follows the theme. */
    public static final s0.c0_2 secondaryButtonState = new ThemedColor(0xFF2A313CL, 0xFFE3E7EDL);

    protected AppColors() {
    }

    /** The dark or the light value, as a Compose colour. */
    protected static long pick(long darkArgb, long lightArgb) {
        return ColorKt.Color(dark.getValue() ? darkArgb : lightArgb);
    }

    public static long background() {
        return pick(0xFF0E1116L, 0xFFF5F7FAL);
    }

    public static long surface() {
        return pick(0xFF171B22L, 0xFFFFFFFFL);
    }

    public static long cardBackground() {
        return pick(0xFF1B2029L, 0xFFFFFFFFL);
    }

    public static long cardBorder() {
        return pick(0xFF2A313CL, 0xFFDDE2EAL);
    }

    public static long divider() {
        return pick(0xFF262C36L, 0xFFE3E7EDL);
    }

    public static long textPrimary() {
        return pick(0xFFE8ECF2L, 0xFF14181FL);
    }

    public static long textSecondary() {
        return pick(0xFFA9B3C1L, 0xFF4A5565L);
    }

    public static long mutedText() {
        return pick(0xFF6F7A89L, 0xFF7C8696L);
    }

    public static long accent() {
        return pick(0xFF3DA5FFL, 0xFF0A6FD6L);
    }

    public static long secondaryAccent() {
        return pick(0xFF8C6BFFL, 0xFF5B3FD6L);
    }

    public static long highlight() {
        return pick(0xFF00C2A8L, 0xFF00897BL);
    }

    public static long success() {
        return pick(0xFF2ECC71L, 0xFF1E9E55L);
    }

    public static long warning() {
        return pick(0xFFF5A623L, 0xFFC77C00L);
    }

    public static long danger() {
        return pick(0xFFFF4D4FL, 0xFFD32F2FL);
    }

    public static long scam() {
        return pick(0xFFFF2D75L, 0xFFC2185BL);
    }

    public static long neutral() {
        return pick(0xFF8A94A3L, 0xFF6B7280L);
    }

    public static long track() {
        return pick(0xFF2A313CL, 0xFFE3E7EDL);
    }

    public static long onButton() {
        return ColorKt.Color(0xFFFFFFFFL);
    }

    public static long buttonContent() {
        return onButton();
    }

    public static long iconButtonContent() {
        return accent();
    }

    public static long textButtonContent() {
        return accent();
    }

    public static long outlinedButtonContent() {
        return textPrimary();
    }

    /** A colour that follows the theme, read as a State whose value is the boxed colour. */
    static final class ThemedColor implements s0.c0_2 {
        final long darkArgb;
        final long lightArgb;

        ThemedColor(long darkArgb, long lightArgb) {
            this.darkArgb = darkArgb;
            this.lightArgb = lightArgb;
        }

        @Override
        public Object getValue() {
            return new L0.v_2(pick(this.darkArgb, this.lightArgb));
        }
    }
}
