package t;

/**
 * androidx.camera.camera2.internal.Camera2CameraControlImpl under its obfuscated name: o() = the
 * current session id. CameraX is not on Maven Central: a plain stand-in with no session (id 0).
 */
public class j {
    public long o() {
        return 0L;
    }
}
