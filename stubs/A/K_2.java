package A;

import java.util.concurrent.Executor;

/**
 * androidx.camera.core.ImageAnalysis under its obfuscated name: new(config), D(executor, analyzer)
 * = setAnalyzer. CameraX is not on Maven Central: a plain stand-in with no camera, so no frame ever
 * reaches the analyzer.
 */
public final class K_2 {
    public final C.U_2 config;
    public Executor executor;
    public Object analyzer;

    public K_2(C.U_2 config) {
        this.config = config;
    }

    public void D(Executor executor, Object analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
