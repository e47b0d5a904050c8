package u4;

/**
 * ML Kit's closeable detector interface (com.google.mlkit.vision.interfaces.Detector) under its
 * obfuscated name. ML Kit is not on Maven Central: a stand-in (a Closeable that decodes frames,
 * through camera.ExecutorHolder, its other name; see y4.d_2).
 */
public interface a_2 extends camera.ExecutorHolder {
}
