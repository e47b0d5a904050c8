package app.callback;

/**
 * androidx.core.util.Consumer under an invented name (the close-request listener CameraX's
 * SurfaceOutput.getSurface takes): accept(value). Shares W1.a_2's real type.
 */
public interface Callback extends androidx.core.util.Consumer<Object> {
}
