package A;

/** androidx.camera.core.CameraControl.OperationCanceledException under its obfuscated name. CameraX is not on Maven Central: a plain stand-in. */
public class o_2 extends Exception {
    public o_2(String message) {
        super(message);
    }
}
