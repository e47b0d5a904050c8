package L;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * The surface-release listener CameraX's DualSurfaceProcessor hands a SurfaceRequest, under its
 * obfuscated name. CameraX is not on Maven Central: a plain stand-in; the stand-in request never
 * reports a result to it.
 */
public final class d_2 {
    public d_2(e_2 processor, SurfaceTexture texture, Surface surface) {
    }
}
