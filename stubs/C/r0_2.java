package C;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

/** Compose layer: androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name; g is its (live) node list. */
public final class r0_2 extends layer.Box {
    public final ArrayList<Object> g;

    /** new r0_2(1): R8's form of PathBuilder() (the int is an unused default marker). */
    @SuppressWarnings("unchecked")
    public r0_2(int unused) {
        super(new PathBuilder());
        this.g = (ArrayList<Object>) (Object) ((PathBuilder) real).getNodes();
    }

    private PathBuilder p() {
        return (PathBuilder) real;
    }

    /** moveTo */
    public void m(float x, float y) {
        p().moveTo(x, y);
    }

    /** lineTo */
    public void k(float x, float y) {
        p().lineTo(x, y);
    }

    /** lineToRelative */
    public void l(float dx, float dy) {
        p().lineToRelative(dx, dy);
    }

    /** horizontalLineToRelative */
    public void j(float dx) {
        p().horizontalLineToRelative(dx);
    }

    /** verticalLineToRelative */
    public void s(float dy) {
        p().verticalLineToRelative(dy);
    }

    /** curveToRelative */
    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        p().curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveToRelative */
    public void n(float dx1, float dy1, float dx2, float dy2) {
        p().reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** close */
    public void d() {
        p().close();
    }
}
