/*
 * Paints a small fortress icon on a Canvas, with every coordinate taken as a fraction of the
 * canvas width and height so that the shape scales with its size. Three rounded rectangles in the
 * primary colour form two towers and a centre wall. An arched gateway is then cut into them by
 * filling it with the surface colour and outlining it in the accent colour. Finally, accent lines
 * mark the top edges of the two towers.
 */
package app.ui.screens;

import app.firewall.OffsetHelper;
import app.firewall.SizeHelper;
import app.ui.theme.AppColors;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShieldIconDrawer implements X4.Function1 {
    public final /* synthetic */ long $accent;
    public final /* synthetic */ long $primary;

    public /* synthetic */ ShieldIconDrawer(long j, long j2) {
        this.$primary = j;
        this.$accent = j2;
    }

    @Override // X4.Function1
    public final Object invoke(Object obj) {
        N0.d_2 drawScope = (N0.d_2) obj;
        Y4.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = K0.f_2.d(drawScope.e());
        float height = K0.f_2.b(drawScope.e());
        // One stroke width, from drawScope.O(1.4), is shared by the gateway outline and both tower
        // edge lines.
        float strokeWidth = drawScope.O((float) 1.4d);
        long primary = this.$primary;
        // Two side towers and the centre wall
        N0.d_2.Y(drawScope, primary, OffsetHelper.offset(0.08f * width, 0.18f * height), SizeHelper.size(0.24f * width, 0.74f * height), 120);
        N0.d_2.Y(drawScope, primary, OffsetHelper.offset(0.68f * width, 0.18f * height), SizeHelper.size(0.24f * width, 0.74f * height), 120);
        N0.d_2.Y(drawScope, primary, OffsetHelper.offset(0.32f * width, 0.3f * height), SizeHelper.size(0.36f * width, 0.62f * height), 120);
        // Arched gateway, filled and then outlined
        float radius = 0.16f * width;
        L0.k_2 archPath = L0.M_2.h();
        // The gateway is centred horizontally with half-width 0.16w. On a 100-unit-wide canvas it
        // spans x 34 to 66, rising from 0.92h to 0.64h before the arch.
        float centerX = 0.5f * width;
        float left = centerX - radius;
        float bottom = 0.92f * height;
        Path path = archPath.a;
        path.moveTo(left, bottom);
        float archBase = 0.64f * height;
        archPath.d(left, archBase);
        // The RectF on archPath is created on first use and reused afterwards; its bounds are the
        // circle of radius r around (centerX, 0.64h).
        Y4.Intrinsics.checkNotNull(archPath.b == null ? archPath.b = new RectF() : archPath.b);
        RectF rectF = archPath.b;
        Y4.Intrinsics.checkNotNull(rectF);
        rectF.set(left, archBase - radius, centerX + radius, archBase + radius);
        Y4.Intrinsics.checkNotNull(archPath.b);
        // On Android, angles increase clockwise with y pointing down, so starting at 180° and
        // sweeping 180° traces the upper half from the left point over the top to the right point.
        // Passing false joins the arc to the current line instead of starting a new contour.
        path.arcTo(archPath.b, 180.0f, 180.0f, false);
        archPath.d(centerX + radius, bottom);
        path.close();
        // The fill comes first so that it covers the wall drawn beneath it, and the outline is
        // drawn last so that the fill cannot hide it.
        N0.d_2.A(drawScope, archPath, AppColors.surface(), null, 60);
        N0.d_2.A(drawScope, archPath, this.$accent, new N0.h_2(strokeWidth, 0.0f, 0, 0, 30), 52);
        // Top edges of the side towers
        float rightEnd = 0.92f * width;
        long accent = this.$accent;
        N0.d_2.s0(drawScope, accent, OffsetHelper.offset(0.08f * width, 0.18f * height), OffsetHelper.offset(0.32f * width, 0.18f * height), strokeWidth, 0, 496);
        N0.d_2.s0(drawScope, accent, OffsetHelper.offset(0.68f * width, 0.18f * height), OffsetHelper.offset(rightEnd, 0.18f * height), strokeWidth, 0, 496);
        return K4.Unit.INSTANCE;
    }
}
