/*
 * A thin divider between the sections of a list, in the palette's divider colour.
 */
package app.firewall;

public abstract class SectionDivider {
    public static final void render(int changed, s0.o_2 composer) {
        // Modifier and thickness keep their defaults (bits 1 and 2 of the default mask).
        p0.X0_2.e(null, 0.0F, app.ui.theme.AppColors.divider(), composer, 0, 3);
    }
}
