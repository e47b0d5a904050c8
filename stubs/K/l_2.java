package K;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * CameraX's SurfaceOutput under its obfuscated name (shares app.surface.SurfaceHandle):
 * d(executor, closeListener) = getSurface. CameraX is not on Maven Central: a plain stand-in.
 */
public interface l_2 extends app.surface.SurfaceHandle {
    Surface d(Executor executor, Object closeListener);
}
