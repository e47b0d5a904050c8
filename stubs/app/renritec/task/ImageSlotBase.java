package app.renritec.task;

import androidx.core.os.OperationCanceledException;

import app.core.ImageSource;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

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
        return new Failed(new OperationCanceledException("No analyzer or executor currently set."));
    }

    /** A future already failed with cause; listeners run at once on their executor. */
    private static final class Failed implements app.listen.Callback {
        private final Throwable cause;

        Failed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws ExecutionException {
            throw new ExecutionException(cause);
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws ExecutionException {
            throw new ExecutionException(cause);
        }
    }
}
