package y4;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * com.google.mlkit.vision.barcode.BarcodeScanner (a u4.a_2 detector) under its obfuscated name:
 * process and close. ML Kit is not on Maven Central: process hands the frame's luminance (the Y
 * plane that leads an NV21 frame) to ZXing's decoders, every barcode format, every code in the
 * frame; close holds nothing to release.
 */
public class d_2 implements u4.a_2 {
    @Override
    public List<w4.a_2> process(ByteBuffer nv21, int width, int height) {
        byte[] data = new byte[nv21.remaining()];
        nv21.duplicate().get(data);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
        List<w4.a_2> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap)) {
                barcodes.add(new w4.a_2(result::getText));
            }
        } catch (NotFoundException e) {
            // no barcode in this frame: an empty list, as ML Kit gives
        }
        return barcodes;
    }

    @Override
    public void close() {
    }
}
