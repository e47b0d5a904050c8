package app.core;

/** A CameraX use-case config option key under an invented name: MODE. CameraX is not on Maven Central: a plain stand-in. */
public final class BaseOptions {
    public static final OptionKey MODE = new OptionKey();

    private BaseOptions() {
    }
}
