package camera;

/**
 * ML Kit's barcode detector (com.google.mlkit.vision.interfaces.Detector, as BarcodeScanner) under an
 * invented name: WarpTask takes it where ScreenContentBuilder passes a u4.a_2, so u4.a_2 extends this
 * one body. process(nv21, width, height) is the stand-in's own member, not ML Kit's shape: it gives
 * the barcodes found in the NV21 frame that FrameAnalyzer made with YuvConverter. ML Kit is not on
 * Maven Central: a stand-in (a Closeable) whose implementation, y4.d_2, hands on to ZXing.
 */
public interface ExecutorHolder extends java.io.Closeable {
    java.util.List<w4.a_2> process(java.nio.ByteBuffer nv21, int width, int height);
}
