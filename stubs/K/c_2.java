package K;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.Map;

/**
 * CameraX's DefaultSurfaceProcessor under its obfuscated name (shares
 * app.surface.SurfaceSessionManager): a = its renderer, c = its GL executor, d = its GL handler,
 * h = its output surfaces, i_2 = its input surface count. CameraX is not on Maven Central: a plain stand-in.
 */
public abstract class c_2 extends app.surface.SurfaceSessionManager implements SurfaceTexture.OnFrameAvailableListener {
    public final e_2 a;
    public final E.e_2 c;
    public final Handler d;
    public final Map<Object, Object> h = outputSurfaces;
    public int i_2;

    protected c_2(e_2 renderer, Handler handler) {
        this.a = renderer;
        this.core = renderer;
        this.d = handler;
        this.c = new E.e_2(handler);
    }
}
