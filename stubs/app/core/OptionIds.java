package app.core;

/**
 * CameraX's ImageOutputConfig option keys under an invented name: ROTATION (target rotation) and
 * RESOLUTION_SELECTOR. CameraX is not on Maven Central: a plain stand-in.
 */
public final class OptionIds {
    public static final OptionKey ROTATION = new OptionKey();
    public static final OptionKey RESOLUTION_SELECTOR = new OptionKey();

    private OptionIds() {
    }
}
