package K;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * The surface-release listener CameraX's DefaultSurfaceProcessor hands a SurfaceRequest, under its
 * obfuscated name. CameraX is not on Maven Central: a plain stand-in; the stand-in request never
 * reports a result to it.
 */
public final class b_2 {
    public b_2(c_2 processor, A.v0_2 request, SurfaceTexture texture, Surface surface) {
    }
}
