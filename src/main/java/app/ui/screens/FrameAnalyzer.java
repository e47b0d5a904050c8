/*
 * The frame analyzer of the QR camera (WarpTask kind 0 hands it to the image analysis use case):
 * it holds the shared "found" flag, the barcode detector, the context and the callback that gets
 * the decoded text (ScanActionHandler mode 0 takes the same three). The camera here is a plain
 * stand-in that delivers no frames, so the use case never calls it and it holds only what it is
 * built with.
 */
package app.ui.screens;

import camera.ExecutorHolder;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAnalyzer {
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
}
