package z4;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * com.google.mlkit.vision.common.InputImage under its obfuscated name: a = bitmap, c = width,
 * d = height, f = format, a() = the image planes, fromMediaImage(image) = InputImage.fromMediaImage
 * (without the rotation: the barcode decoder reads a code in any orientation). ML Kit is not on
 * Maven Central: a plain holder of the same shape.
 */
public class a_2 {
    public Bitmap a;
    public int c;
    public int d;
    public int f;
    public Image.Plane[] planes;

    public static a_2 fromMediaImage(Image image) {
        a_2 input = new a_2();
        input.c = image.getWidth();
        input.d = image.getHeight();
        input.f = image.getFormat();
        input.planes = image.getPlanes();
        return input;
    }

    public Image.Plane[] a() {
        return planes;
    }
}
