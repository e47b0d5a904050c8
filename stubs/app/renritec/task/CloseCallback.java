package app.renritec.task;

import java.lang.ref.WeakReference;

/**
 * A CameraX lambda under an invented name (R8 kind tag 0): the close listener of
 * ImageAnalysisNonBlockingAnalyzer's CacheAnalyzingImageProxy. When the wrapped image closes and its
 * LatestImageSlot is still alive, TaskRunnable kind 0 runs on the slot's executor. CameraX is not on
 * Maven Central: a plain stand-in.
 */
public final class CloseCallback implements UrlReport {
    public final Object owner;

    public CloseCallback(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Checksum image) {
        LatestImageSlot slot = (LatestImageSlot) ((WeakReference<?>) ((OnceCloseable) owner).guard).get();
        if (slot != null) {
            slot.executor.execute(new TaskRunnable(0, slot));
        }
    }
}
