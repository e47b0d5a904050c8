/*
 * Paints a shield emblem into a draw scope as a stack of layers: background gradient, radial halo,
 * a widened glow outline, the gradient-filled body, three rim strokes, a reflection under the base
 * and a fade at the bottom. The three paths passed in are rebuilt by
 * ProtectionToggleKt.buildShieldPath on every call, so each must belong to this drawer alone.
 * Color and intensity are read from their state holders at the start of each call, so a change to
 * either shows on the next draw.
 */
package app.shield;

import app.ui.Offsets;
import app.firewall.ProtectionStatusKt;
import app.ui.Sizes;

import L0.E_2;
import L0.K_2;
import L0.L_2;
import L0.M_2;
import L0.v_2;

import L4.n_2;

import N0.h_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.L0_2;

import z3.U_2;

public final class ShieldIconDrawer implements Function1 {
    /**
     * Multiplies only the halo, wide-rim and reflection alphas; the other layers follow intensity
     * alone.
     */
    public final float scale;
    public final K_2 glowPath;
    public final K_2 bodyPath;
    public final K_2 rimPath;
    public final L0_2 shieldColor;
    public final L0_2 glowIntensity;

    public ShieldIconDrawer(float scale, K_2 glowPath, K_2 bodyPath, K_2 rimPath, L0_2 shieldColor, L0_2 glowIntensity) {
        this.scale = scale;
        this.glowPath = glowPath;
        this.bodyPath = bodyPath;
        this.rimPath = rimPath;
        this.shieldColor = shieldColor;
        this.glowIntensity = glowIntensity;
    }

    @Override
    public final Object invoke(Object o) {
        N0.d_2 drawScope = (N0.d_2) o;
        long color = ((v_2) shieldColor.getValue()).a;
        float intensity = ((Number) glowIntensity.getValue()).floatValue();
        float width = K0.f_2.d(drawScope.e());
        float height = K0.f_2.b(drawScope.e());
        Float zero = 0.0F;
        // An empty or negative area draws nothing and just returns Unit.
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            float cx = width / 2.0F;

            // Background gradient
            Pair[] backgroundStops = new Pair[3];
            // The top stop's factor is 0.72·intensity+0.2, passed with bounds 0 and 1 together
            // with colorSecondary; intensity 0.5 gives 0.56.
            long topColor = v_2.b(U_2.b(0.72F * intensity + 0.2F, 0.0F, 1.0F), ShieldColors.colorSecondary);
            backgroundStops[0] = new Pair(zero, new v_2(topColor));
            Float middleStop = 0.55F;
            backgroundStops[1] = new Pair(middleStop, new v_2(ShieldColors.colorSurface));
            Float endStop = 1.0F;
            backgroundStops[2] = new Pair(endStop, new v_2(ShieldColors.colorPrimary));
            E_2 backgroundBrush = Z3.e_2.e(backgroundStops, 0.0F, 0.0F, 14);
            N0.d_2.S(drawScope, backgroundBrush, 0L, 0L, 0.0F, null, 126);

            // Shield bounds
            float shieldSize = Math.min(0.66F * width, height * 0.88F);
            // The shield takes 66% of the width or 88% of the height, whichever is smaller. For a
            // 200×100 area that is min(132, 88) = 88, giving left 56 and right 144 around cx 100,
            // with top 8 and bottom 87.
            float halfSize = shieldSize / 2.0F;
            float left = cx - halfSize;
            float right = cx + halfSize;
            float top = height * 0.08F;
            float bottom = height * 0.87F;
            // baseAlpha feeds both the halo's first stop and the wide rim's middle stop.
            float baseAlpha = 0.14F * intensity;
            float scale = this.scale;

            // Glow halo effect behind icon
            v_2[] haloColors = new v_2[3];
            haloColors[0] = new v_2(v_2.b(baseAlpha * scale, color));
            haloColors[1] = new v_2(v_2.b(0.04F * intensity, color));
            long transparent = v_2.f;
            haloColors[2] = new v_2(transparent);
            List haloList = n_2.f(haloColors);
            // The halo is centered a little below the shield's middle: 0.95·44 + 8 = 49.8 in the
            // 200×100 example, with radius 0.92·88 ≈ 81.
            float haloCenterY = 0.95F * halfSize + top;
            long haloCenter = Offsets.offset(cx, haloCenterY);
            float haloRadius = shieldSize * 0.92F;
            drawScope.T(new L_2(haloList, haloCenter, haloRadius), haloRadius, Offsets.offset(cx, haloCenterY));

            // Keyline (outer edge)
            float glowMarginDp = 18;
            float glowMargin = drawScope.O(glowMarginDp);
            // The glow outline grows by the margin on the left, right and top but keeps the body's
            // bottom edge, so the glow stroke spills out above and beside the shield.
            float glowTop = top - glowMargin;
            K_2 glowPath = this.glowPath;
            ProtectionStatusKt.addTopRoundedRect(glowPath, left - glowMargin, glowTop, right + glowMargin, bottom, false);
            v_2[] glowColors = new v_2[3];
            glowColors[0] = new v_2(v_2.b(0.24F * intensity, color));
            // dimAlpha is reused as the middle stop of the reflection gradient.
            float dimAlpha = 0.09F * intensity;
            glowColors[1] = new v_2(v_2.b(dimAlpha, color));
            glowColors[2] = new v_2(transparent);
            N0.d_2.W(drawScope, glowPath, Z3.e_2.d(n_2.f(glowColors), glowTop, bottom), 0.0F,
                    new h_2(drawScope.O(12), 0.0F, 0, 0, 26), 52);

            // Inner fill (gradient)
            K_2 bodyPath = this.bodyPath;
            // Only the body path is built with the last argument true; the glow and rim outlines
            // pass false.
            ProtectionStatusKt.addTopRoundedRect(bodyPath, left, top, right, bottom, true);
            Pair[] bodyStops = new Pair[4];
            bodyStops[0] = new Pair(zero, new v_2(M_2.d(4279505682L)));
            Float bodyStop1 = 0.35F;
            bodyStops[1] = new Pair(bodyStop1, new v_2(ShieldColors.colorSurfaceDark));
            Float bodyStop2 = 0.78F;
            bodyStops[2] = new Pair(bodyStop2, new v_2(M_2.d(4279111184L)));
            Float bodyStop3 = 1.0F;
            bodyStops[3] = new Pair(bodyStop3, new v_2(v_2.b(0.16F * intensity, color)));
            N0.d_2.W(drawScope, bodyPath, Z3.e_2.e(bodyStops, top, bottom, 8), 0.0F, null, 60);

            // Rim strokes and inner keyline
            K_2 rimPath = this.rimPath;
            // One outline is stroked three times, widest first, so each narrower stroke lands on
            // top: the 24-unit glow band, the 10-unit colored rim, then a 1.5-unit hairline.
            ProtectionStatusKt.addTopRoundedRect(rimPath, left, top, right, bottom, false);
            v_2 wideRimStart = new v_2(v_2.b(0.26F * intensity * scale, color));
            v_2 wideRimMiddle = new v_2(v_2.b(baseAlpha, color));
            long wideRimEnd = v_2.b(intensity * 0.08F, color);
            float wideStrokeDp = 24;
            N0.d_2.W(drawScope, rimPath, Z3.e_2.d(n_2.f(new v_2[]{wideRimStart, wideRimMiddle, new v_2(wideRimEnd)}), top, bottom), 0.0F,
                    new h_2(drawScope.O(wideStrokeDp), 0.0F, 0, 0, 26), 52);
            v_2 rimStart = new v_2(v_2.b(intensity * 0.88F, color));
            v_2 rimMiddle = new v_2(v_2.b(0.62F * intensity, color));
            long rimEnd = v_2.b(0.42F * intensity, color);
            N0.d_2.W(drawScope, rimPath, Z3.e_2.d(n_2.f(new v_2[]{rimStart, rimMiddle, new v_2(rimEnd)}), top, bottom), 0.0F,
                    new h_2(drawScope.O(10), 0.0F, 0, 0, 26), 52);
            // The hairline uses v_2.c instead of the state color, with an alpha factor of
            // 0.35·intensity.
            N0.d_2.A(drawScope, rimPath, v_2.b(intensity * 0.35F, v_2.c), new h_2(drawScope.O((float) 1.5), 0.0F, 0, 0, 26), 52);

            // Reflection below the shield
            v_2 reflectionStart = new v_2(v_2.b(0.28F * intensity * scale, color));
            // The reflection's radial gradient is centered just below the bottom edge with a
            // radius of 0.65 of the shield size. Its rectangle starts left of the shield by the
            // wide-stroke width and above the bottom by the glow margin.
            long reflectionMiddle = v_2.b(dimAlpha, color);
            List reflectionColors = n_2.f(new v_2[]{reflectionStart, new v_2(reflectionMiddle), new v_2(transparent)});
            long reflectionCenter = Offsets.offset(cx, drawScope.O(4) + bottom);
            drawScope.l(new L_2(reflectionColors, reflectionCenter, shieldSize * 0.65F),
                    Offsets.offset(left - drawScope.O(wideStrokeDp), bottom - drawScope.O(glowMarginDp)),
                    Sizes.size(drawScope.O(48) + shieldSize, drawScope.O(46)), N0.g_2.a);

            // Fade into the background below the shield
            float fadeTop = drawScope.O(6) + bottom;
            // The fade starts just under the bottom edge and fills the rest of the height. It is
            // skipped when that gap leaves no room below.
            if (height > fadeTop) {
                v_2[] fadeColors = new v_2[3];
                fadeColors[0] = new v_2(transparent);
                fadeColors[1] = new v_2(v_2.b(0.85F, ShieldColors.colorPrimary));
                fadeColors[2] = new v_2(ShieldColors.colorPrimary);
                N0.d_2.S(drawScope, Z3.e_2.d(n_2.f(fadeColors), fadeTop, height), Offsets.offset(0.0F, fadeTop),
                        Sizes.size(width, height - fadeTop), 0.0F, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
