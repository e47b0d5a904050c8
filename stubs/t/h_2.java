package t;

/**
 * CameraX camera2 capture-session callback wrapper under its obfuscated name: b = the wrapped
 * android.hardware.camera2.CameraCaptureSession.CaptureCallback. CameraX is not on Maven Central:
 * a plain stand-in holding the framework callback.
 */
public final class h_2 {
    public final Object b;

    public h_2(Object b) {
        this.b = b;
    }
}
