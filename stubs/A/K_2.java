package A;

import java.util.concurrent.Executor;

/**
 * androidx.camera.core.ImageAnalysis under its obfuscated name: new(config), D(executor, analyzer)
 * = setAnalyzer, Analyzer = ImageAnalysis.Analyzer. CameraX is not on Maven Central: a plain
 * stand-in; the camera stand-in (standin.CameraStandIn) hands it the frames it is shown once the
 * provider has bound it, and it offers each to the first commit's LatestImageSlot (CameraX's
 * non-blocking analysis: one frame in the analyzer, the newest one waiting), which runs the analyzer
 * on its executor.
 */
public final class K_2 {
    /** ImageAnalysis.Analyzer: analyze(frame), which closes the frame when done with it. */
    public interface Analyzer {
        void analyze(app.renritec.task.ScanResult frame);
    }

    private app.renritec.task.LatestImageSlot slot;

    public K_2(C.U_2 config) {
    }

    public void D(Executor executor, Analyzer analyzer) {
        slot = new app.renritec.task.LatestImageSlot(executor);
        slot.analyzerExecutor = executor;
        slot.analyzer = analyzer;
    }

    /** A frame from the bound camera. */
    public void deliver(app.renritec.task.ScanResult frame) {
        slot.offerImage(frame);
    }
}
