package C;

/**
 * androidx.camera.core.impl.ImageAnalysisConfig under its obfuscated name: new(options), H =
 * OPTION_BACKPRESSURE_STRATEGY. CameraX is not on Maven Central: a plain stand-in.
 */
public final class U_2 {
    public static final app.core.OptionKey H = new app.core.OptionKey();

    public U_2(app.core.OptionsFactory options) {
    }
}
