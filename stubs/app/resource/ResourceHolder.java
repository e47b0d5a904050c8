package app.resource;

/** A library receiver of TaskRunnable kind 5 (R8 merged lambda; its real class is not named in the files): release(). */
public interface ResourceHolder {
    void release();
}
