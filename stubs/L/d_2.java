package L;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * The surface-release listener CameraX's DualSurfaceProcessor hands a SurfaceRequest, under its
 * obfuscated name: releases the texture and surface it was built with. CameraX is not on Maven Central: a plain stand-in.
 */
public final class d_2 {
    public final e_2 processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public d_2(e_2 processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    public void a(Object result) {
        texture.release();
        surface.release();
    }
}
