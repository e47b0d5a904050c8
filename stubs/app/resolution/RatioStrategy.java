package app.resolution;

/** CameraX's AspectRatioStrategy under an invented name: DEFAULT. CameraX is not on Maven Central: a plain stand-in. */
public final class RatioStrategy {
    public static final RatioStrategy DEFAULT = new RatioStrategy();

    private RatioStrategy() {
    }
}
