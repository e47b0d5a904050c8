package L;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.Map;

/**
 * CameraX's DualSurfaceProcessor under its obfuscated name (shares app.processor.SessionHolder):
 * a = its renderer, c = its GL executor, d = its GL handler, h = its output surfaces, e = its input
 * surface count, i_2 and j = its primary and secondary input textures. CameraX is not on Maven Central: a plain stand-in.
 */
public abstract class e_2 extends app.processor.SessionHolder implements SurfaceTexture.OnFrameAvailableListener {
    public final c_2 a;
    public final E.e_2 c;
    public final Handler d;
    public final Map<Object, Object> h = outputSurfaces;
    public int e;
    public SurfaceTexture i_2;
    public SurfaceTexture j;

    protected e_2(c_2 renderer, Handler handler) {
        this.a = renderer;
        this.core = renderer;
        this.d = handler;
        this.c = new E.e_2(handler);
    }
}
