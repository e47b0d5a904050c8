/*
 * The palette under its shrunk name, as StatusIndicatorUi's progress ring reads it: the two fixed
 * colours of the active ring (a the sweep, c the track) and the themed colours of the idle ring
 * (g the sweep, j the track). Same body as app.ui.theme.AppColors.
 */
package I4;

public class a_2 extends app.ui.theme.AppColors {
    public static final long a = activeAccent;
    public static final long c = primaryButton;

    public static long g() {
        return mutedText();
    }

    public static long j() {
        return track();
    }
}
