package app.surface;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX's OpenGlRenderer under an invented name: ready (mInitialized), thread (the GL thread) and
 * removeSurface. CameraX is not on Maven Central: a plain stand-in with no GL context: it keeps the registered output surfaces only.
 */
public class SessionCore {
    public final AtomicBoolean ready = new AtomicBoolean(true);
    public Object thread = Thread.currentThread();
    public final java.util.Set<Surface> surfaces = new java.util.LinkedHashSet<>();

    public void removeSurface(Surface surface, boolean unregister) {
        surfaces.remove(surface);
    }
}
