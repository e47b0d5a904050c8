package app.renritec.task;

/**
 * androidx.camera.core.SurfaceRequest.Result under an invented name: only cast to, no member is
 * used. CameraX is not on Maven Central: a plain stand-in.
 */
public class FrameResult {
}
