/*
 * An abstract drawer for a Z3.u_2 segment at x, y, with a static ServiceFactory field.
 */
package app.firewall;

public abstract class PathSegmentDrawer {
    public static ServiceFactory factory;

    public abstract void drawSegment(Z3.u_2 path_segment, float x, float y);
}
