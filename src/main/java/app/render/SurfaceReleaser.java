/*
 * Implements a callback that, once a result arrives, releases rendering resources. It releases
 * either a Surface and its SurfaceTexture, or a SurfaceHandle together with the output Surface it
 * maps to in a session owner. The int kind set at construction picks the branch and fixes how
 * owner and argument are cast, so the constructor's arguments must match the kind.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.callback.Callback;
import app.processor.SessionHolder;
import app.surface.SessionCore;
import app.surface.SurfaceHandle;
import app.surface.SurfaceSessionManager;
import app.renritec.task.FrameResult;
import app.renritec.task.SessionResult;
import app.util.ThreadUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Releases surfaces once a result arrives; {@code kind} selects which owner/argument pair is handled.
 */
public final class SurfaceReleaser implements Callback {
    /**
     * 0 releases a Surface/SurfaceTexture pair, 1 expects a SurfaceSessionManager owner, and any
     * other value a SessionHolder owner.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SurfaceReleaser(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // Callback
    public final void accept(Object result) {
        switch (this.kind) {
            case 0: {
                // The result is only cast, which still throws ClassCastException for a wrong type;
                // its contents are unused.
                FrameResult frameResult = (FrameResult) result;
                ((Surface) owner).release();
                ((SurfaceTexture) argument).release();
                return;
            }
            case 1: {
                SessionResult sessionResult = (SessionResult) result;
                SurfaceSessionManager manager = (SurfaceSessionManager) owner;
                // getClass() throws NullPointerException on a null owner before the handle is
                // closed.
                manager.getClass();
                SurfaceHandle handle = (SurfaceHandle) argument;
                handle.close();
                // Removing the mapping means a repeated call for the same handle finds null and
                // skips core removal, though close() runs again.
                Surface surface = (Surface) manager.outputSurfaces.remove(handle);
                if (surface != null) {
                    SessionCore core = manager.core;
                    // The core's ready flag and owning thread are checked before removeSurface
                    // touches it.
                    ThreadUtil.checkFlag((AtomicBoolean) core.ready, true);
                    ThreadUtil.checkThread((Thread) core.thread);
                    core.removeSurface(surface, true);
                    return;
                }
                return;
            }
            // Same steps as kind 1, but through a SessionHolder's outputSurfaces and core.
            default: {
                SessionResult sessionResult = (SessionResult) result;
                SessionHolder holder = (SessionHolder) owner;
                holder.getClass();
                SurfaceHandle handle = (SurfaceHandle) argument;
                handle.close();
                Surface surface = (Surface) holder.outputSurfaces.remove(handle);
                if (surface != null) {
                    SessionCore core = holder.core;
                    ThreadUtil.checkFlag((AtomicBoolean) core.ready, true);
                    ThreadUtil.checkThread((Thread) core.thread);
                    core.removeSurface(surface, true);
                    return;
                }
                return;
            }
        }
    }
}
