package z4;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * com.google.mlkit.vision.common.InputImage under its obfuscated name: a = bitmap, c = width,
 * d = height, f = format, a() = the image planes. ML Kit is not on Maven Central: a plain holder of
 * the same shape.
 */
public class a_2 {
    public Bitmap a;
    public int c;
    public int d;
    public int f;
    public Image.Plane[] planes;

    public Image.Plane[] a() {
        return planes;
    }
}
