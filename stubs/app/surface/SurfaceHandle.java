package app.surface;

/** CameraX's SurfaceOutput under an invented name (shares app.session.SurfaceHandle): close(). CameraX is not on Maven Central: a plain stand-in. */
public interface SurfaceHandle extends app.session.SurfaceHandle {
}
