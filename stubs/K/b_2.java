package K;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * The surface-release listener CameraX's DefaultSurfaceProcessor hands a SurfaceRequest, under its
 * obfuscated name: releases the texture and surface it was built with. CameraX is not on Maven Central: a plain stand-in.
 */
public final class b_2 {
    public final c_2 processor;
    public final A.v0_2 request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public b_2(c_2 processor, A.v0_2 request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    public void a(Object result) {
        texture.release();
        surface.release();
    }
}
