package A;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * androidx.camera.core.SurfaceRequest under its obfuscated name: b = its resolution, e = whether it
 * is the secondary (dual-camera) request, a(surface, executor, resultListener) = provideSurface,
 * b(executor, listener) = setTransformationInfoListener. CameraX is not on Maven Central: a plain
 * stand-in with no camera, so the surface and listeners it is given are never used.
 */
public class v0_2 {
    public final Size b;
    public final boolean e;

    public v0_2(Size resolution, boolean secondary) {
        this.b = resolution;
        this.e = secondary;
    }

    public void a(Surface surface, Executor executor, Object listener) {
    }

    public void b(Executor executor, Object listener) {
    }
}
