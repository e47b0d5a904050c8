package app.renritec.task;

import androidx.core.os.OperationCanceledException;

import app.core.ImageSource;

/**
 * CameraX's ImageAnalysisAbstractAnalyzer under an invented name: active (mIsAttached),
 * resolveImage (acquireImage), closePending (clearCache), offerImage (onValidImageAvailable) and
 * createCallback (analyzeImage). CameraX is not on Maven Central: a plain stand-in with no analyzer
 * set, so createCallback answers as the real one does then, with a failed future.
 */
public abstract class ImageSlotBase {
    public volatile boolean active = true;

    public abstract ScanResult resolveImage(ImageSource source);

    public abstract void closePending();

    public abstract void offerImage(ScanResult image);

    public app.listen.Callback createCallback(ScanResult image) {
        return new g4.a_2.Of(com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new OperationCanceledException("No analyzer or executor currently set.")));
    }
}
