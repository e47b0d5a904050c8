package t;

/**
 * androidx.camera.camera2.internal.Camera2CameraImpl under its obfuscated name: I = the
 * configure-on-active flag, N = the internal state, H(b) = reopen step. CameraX is not on Maven
 * Central: a plain stand-in that holds the fields.
 */
public class v_2 {
    public boolean I;
    public int N;

    public void H(boolean b) {
    }
}
