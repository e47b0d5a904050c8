package A;

/**
 * androidx.camera.core.CameraSelector under its obfuscated name: c = DEFAULT_BACK_CAMERA. CameraX is
 * not on Maven Central: a plain stand-in.
 */
public final class t_2 {
    public static final t_2 c = new t_2();
}
