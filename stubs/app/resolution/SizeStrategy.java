package app.resolution;

/** CameraX's ResolutionStrategy under an invented name: DEFAULT. CameraX is not on Maven Central: a plain stand-in. */
public final class SizeStrategy {
    public static final SizeStrategy DEFAULT = new SizeStrategy();

    private SizeStrategy() {
    }
}
