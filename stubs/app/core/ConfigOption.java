package app.core;

/** A CameraX use-case config option key under an invented name: STRATEGY. CameraX is not on Maven Central: a plain stand-in. */
public final class ConfigOption {
    public static final OptionKey STRATEGY = new OptionKey();

    private ConfigOption() {
    }
}
