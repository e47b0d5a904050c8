package androidx.camera.core;

/**
 * CameraX's ImageProcessingUtil (real name, obfuscated member): a = its image count, read only so
 * the class is loaded. CameraX is not on Maven Central: a plain stand-in with no native library.
 */
public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}
