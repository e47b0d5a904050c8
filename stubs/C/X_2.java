package C;

/**
 * androidx.camera.core.impl.ImageOutputConfig under its obfuscated name: q(config) = validateConfig.
 * CameraX is not on Maven Central: a plain stand-in; the stand-in configs hold nothing to check.
 */
public final class X_2 {
    private X_2() {
    }

    public static void q(Object config) {
    }
}
