package app.core;

/**
 * androidx.camera.core.impl.Config.Option under an invented name: a key of a config bundle, told
 * apart by identity. CameraX is not on Maven Central: a plain stand-in.
 */
public final class OptionKey {
}
