package app.session;

/** A library surface TaskRunnable kind 16 closes (R8 merged lambda; its real class is not named in the files): close(). */
public interface SurfaceHandle {
    void close();
}
