package app.core;

/**
 * androidx.camera.core.impl.TagBundle under an invented name: only the type is used. CameraX is not
 * on Maven Central: a plain stand-in.
 */
public class ImageTag {
}
