/*
 * Draws StatusIndicatorUi.ProgressRing from a boolean, a float and a modifier stored at
 * construction, passing the flags s0.d_2.R(49); the constructor's int argument is not stored.
 */
package app.ui.screens;

import app.firewall.StatusIndicatorUi;

public final class BorderedSurfaceContent implements X4.Function2 {
    public final boolean $background;
    public final float $badgeColor;
    public final E0.o_2 $modifier;

    public BorderedSurfaceContent(boolean z, float f, E0.o_2 modifier, int i) {
        this.$background = z;
        this.$badgeColor = f;
        this.$modifier = modifier;
    }

    @Override // X4.Function2
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        StatusIndicatorUi.ProgressRing(this.$background, this.$badgeColor, this.$modifier, composer, s0.d_2.R(49));
        return K4.Unit.INSTANCE;
    }
}
