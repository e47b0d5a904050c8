package A;

import java.util.concurrent.Executor;

/**
 * androidx.camera.core.ImageAnalysis under its obfuscated name: new(config), D(executor, analyzer)
 * = setAnalyzer. CameraX is not on Maven Central: a plain stand-in with no camera, so no frame ever
 * reaches the analyzer.
 */
public final class K_2 {
    public K_2(C.U_2 config) {
    }

    public void D(Executor executor, Object analyzer) {
    }
}
