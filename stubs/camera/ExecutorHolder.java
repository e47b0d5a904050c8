package camera;

/**
 * ML Kit's barcode detector (com.google.mlkit.vision.interfaces.Detector, as BarcodeScanner) under an
 * invented name: WarpTask takes it where ScreenContentBuilder passes a u4.a_2, so u4.a_2 extends this
 * one body. ML Kit is not on Maven Central: a plain stand-in (a Closeable).
 */
public interface ExecutorHolder extends java.io.Closeable {
}
