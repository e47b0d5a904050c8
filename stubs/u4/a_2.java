package u4;

/**
 * ML Kit's closeable detector interface (com.google.mlkit.vision.interfaces.Detector) under its
 * obfuscated name. ML Kit is not on Maven Central: a plain stand-in (a Closeable, through
 * camera.ExecutorHolder, its other name).
 */
public interface a_2 extends camera.ExecutorHolder {
}
