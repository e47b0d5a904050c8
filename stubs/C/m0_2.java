package C;

/**
 * androidx.camera.core.impl.PreviewConfig under its obfuscated name: new(options). CameraX is not on
 * Maven Central: a plain stand-in.
 */
public final class m0_2 {
    public m0_2(app.core.OptionsFactory options) {
    }
}
