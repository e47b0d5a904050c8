package t;

/**
 * CameraX camera2 device state-callback wrapper under its obfuscated name: b = the wrapped
 * android.hardware.camera2.CameraDevice.StateCallback. CameraX is not on Maven Central: a plain
 * stand-in holding the framework callback.
 */
public final class o_2 {
    public final Object b;

    public o_2(Object b) {
        this.b = b;
    }
}
