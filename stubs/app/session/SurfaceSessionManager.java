package app.session;

/**
 * A library surface owner TaskRunnable kind 17 releases (R8 merged lambda; its real class is not
 * named in the files): released is set, then tryRelease() runs.
 */
public abstract class SurfaceSessionManager {
    public boolean released;

    public abstract void tryRelease();
}
