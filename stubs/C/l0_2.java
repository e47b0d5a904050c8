package C;

/**
 * androidx.camera.core.impl.OptionsBundle under its obfuscated name: r(source) = OptionsBundle.from,
 * handing on to app.core.OptionsFactory, its other name. CameraX is not on Maven Central: a plain
 * stand-in.
 */
public final class l0_2 {
    private l0_2() {
    }

    public static app.core.OptionsFactory r(app.core.OptionsFactory source) {
        return app.core.OptionsFactory.create(source);
    }
}
