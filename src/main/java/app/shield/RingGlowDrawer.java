/*
 * Paints a circular ring with glow into a draw scope: an ambient radial halo, a thin outer
 * outline, a gradient inner disc with a soft and a bright rim, and a marker dot placed on the
 * outer circle by rotation. Color and intensity are read from their state holders on every call;
 * scale only strengthens the ambient glow and the soft inner rim.
 */
package app.shield;

import app.ui.Offsets;

import L0.L_2;
import L0.M_2;
import L0.v_2;

import L4.n_2;

import N0.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.L0_2;

public final class RingGlowDrawer implements Function1 {
    public final float scale;
    public final float rotation;
    public final L0_2 ringColor;
    public final L0_2 glowIntensity;

    public RingGlowDrawer(float scale, float rotation, L0_2 ringColor, L0_2 glowIntensity) {
        this.scale = scale;
        this.rotation = rotation;
        this.ringColor = ringColor;
        this.glowIntensity = glowIntensity;
    }

    @Override
    public final Object invoke(Object o) {
        N0.d_2 drawScope = (N0.d_2) o;
        long color = ((v_2) ringColor.getValue()).a;
        float intensity = ((Number) glowIntensity.getValue()).floatValue();
        // Radii come from the value K0.f_2.c gives for the size: 0.46 of it for the outer circle
        // and 0.35 for the inner one. Nothing is drawn when that value is zero or less.
        if (!(K0.f_2.c(drawScope.e()) <= 0.0F)) {
            long center = Offsets.offset(K0.f_2.d(drawScope.e()) / 2.0F, K0.f_2.b(drawScope.e()) / 2.0F);
            float outerRadius = K0.f_2.c(drawScope.e()) * 0.46F;
            float innerRadius = K0.f_2.c(drawScope.e()) * 0.35F;

            // Outer ambient glow
            v_2[] ambientColors = new v_2[3];
            float scale = this.scale;
            ambientColors[0] = new v_2(v_2.b(0.14F * intensity * scale, color));
            ambientColors[1] = new v_2(v_2.b(0.05F * intensity, color));
            long transparent = v_2.f;
            ambientColors[2] = new v_2(transparent);
            List ambientList = n_2.f(ambientColors);
            // The ambient halo reaches 25% past the outer ring, so its gradient fades to
            // transparent beyond the outline.
            float ambientRadius = 1.25F * outerRadius;
            drawScope.T(new L_2(ambientList, center, ambientRadius), ambientRadius, center);

            // Primary ring outline
            N0.d_2.l0(drawScope, v_2.b(0.24F * intensity, color), outerRadius, center,
                    new h_2(drawScope.O((float) 1.2), 0.0F, 0, 0, 30), 104);

            // Inner fill with gradient
            v_2[] fillColors = new v_2[2];
            fillColors[0] = new v_2(M_2.d(4279571993L));
            fillColors[1] = new v_2(ShieldColors.colorSurfaceDark);
            List fillList = n_2.f(fillColors);
            drawScope.T(new L_2(fillList, center, innerRadius), innerRadius, center);
            N0.d_2.l0(drawScope, v_2.b(0.25F * intensity * scale, color), innerRadius, center,
                    new h_2(drawScope.O(7), 0.0F, 0, 0, 30), 104);

            // Bright inner rim
            N0.d_2.l0(drawScope, v_2.b(0.92F * intensity, color), innerRadius, center,
                    new h_2(drawScope.O((float) 2.2), 0.0F, 0, 0, 30), 104);

            // Position indicator dot on the outer ring
            double dotAngle = (rotation - 90.0F) * 0.017453292519943295;
            // The angle is rotation minus 90°, converted to radians. Because screen y grows
            // downward, rotation 0 puts the dot straight above the center and rotation 90 puts it
            // at the right. With outerRadius 46, rotation 0 gives (cx, cy − 46).
            float centerX = K0.c_2.d(center);
            double radius = outerRadius;
            long dotCenter = Offsets.offset(centerX + (float) (Math.cos(dotAngle) * radius),
                    K0.c_2.e(center) + (float) (Math.sin(dotAngle) * radius));
            // A wider, faint dot is drawn first, then a smaller, almost opaque one at the same
            // center on top of it.
            N0.d_2.l0(drawScope, v_2.b(0.3F * intensity, color), drawScope.O(8), dotCenter, null, 120);
            N0.d_2.l0(drawScope, v_2.b(intensity * 0.95F, color), drawScope.O(4), dotCenter, null, 120);
        }
        return Unit.INSTANCE;
    }
}
