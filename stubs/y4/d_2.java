package y4;

/**
 * com.google.mlkit.vision.barcode.BarcodeScanner (a u4.a_2 detector) under its obfuscated name: close. ML Kit is not on
 * Maven Central: a plain stand-in that holds nothing to release.
 */
public class d_2 implements u4.a_2 {
    @Override
    public void close() {
    }
}
