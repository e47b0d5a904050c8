package app.core;

/**
 * A CameraX use-case config (ImageAnalysisConfig-like) under an invented name: built on an options
 * bundle; PRIORITY is its surface-occupancy-priority key. CameraX is not on Maven Central: a plain
 * stand-in.
 */
public final class ImageConfig {
    public static final OptionKey PRIORITY = new OptionKey();

    public ImageConfig(OptionsFactory config) {
    }
}
