package app.renritec.task;

import androidx.core.os.OperationCanceledException;

import app.core.ImageSource;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;

/**
 * CameraX's ImageAnalysisAbstractAnalyzer under an invented name: active (mIsAttached),
 * resolveImage (acquireImage), closePending (clearCache), offerImage (onValidImageAvailable) and
 * createCallback (analyzeImage). CameraX is not on Maven Central: a plain stand-in. ImageAnalysis
 * (A.K_2) sets the analyzer and its executor; createCallback runs the analyzer on that executor, and
 * with none set answers as the real one does then, with a failed future.
 */
public abstract class ImageSlotBase {
    public volatile boolean active = true;
    public volatile Executor analyzerExecutor;
    public volatile A.K_2.Analyzer analyzer;

    public abstract ScanResult resolveImage(ImageSource source);

    public abstract void closePending();

    public abstract void offerImage(ScanResult image);

    public app.listen.Callback createCallback(ScanResult image) {
        Executor executor = analyzerExecutor;
        A.K_2.Analyzer current = analyzer;
        if (executor != null && current != null) {
            ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> current.analyze(image), null);
            executor.execute(task);
            return new g4.a_2.Of(task);
        }
        return new g4.a_2.Of(com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new OperationCanceledException("No analyzer or executor currently set.")));
    }
}
