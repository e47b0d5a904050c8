package app.renritec.task;

/**
 * androidx.camera.core.SurfaceOutput.Event under an invented name: only cast to, no member is
 * used. CameraX is not on Maven Central: a plain stand-in.
 */
public class SessionResult {
}
