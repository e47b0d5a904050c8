package app.resolution;

/**
 * CameraX's ResolutionSelector under an invented name: an aspect-ratio strategy and a resolution
 * strategy. CameraX is not on Maven Central: a plain stand-in.
 */
public final class ResolutionSpec {
    public ResolutionSpec(RatioStrategy ratio, SizeStrategy size) {
    }
}
