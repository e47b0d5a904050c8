/*
 * The frame analyzer of the QR camera (WarpTask kind 0 hands it to the image analysis use case):
 * each frame becomes an NV21 buffer (YuvConverter), the barcode detector reads it, and the barcodes
 * go to ScanActionHandler mode 0 with the shared "found" flag, the context and the callback, which
 * hands the first raw value on once. The frame is closed afterwards so the camera sends the next.
 */
package app.ui.screens;

import app.firewall.YuvConverter;
import app.renritec.task.ScanResult;
import camera.ExecutorHolder;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAnalyzer implements A.K_2.Analyzer {
    public final AtomicBoolean found;
    public final ExecutorHolder detector;
    public final Context context;
    public final X4.c_2 onText;

    public FrameAnalyzer(AtomicBoolean found, ExecutorHolder detector, Context context, X4.c_2 onText) {
        this.found = found;
        this.detector = detector;
        this.context = context;
        this.onText = onText;
    }

    @Override
    public final void analyze(ScanResult frame) {
        try {
            z4.a_2 image = z4.a_2.fromMediaImage(frame.getImage());
            List barcodes = detector.process(YuvConverter.toYuvBuffer(image), image.c, image.d);
            new ScanActionHandler(found, context, onText).j(barcodes);
        } finally {
            frame.close();
        }
    }
}
