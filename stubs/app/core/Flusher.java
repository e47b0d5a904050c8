package app.core;

/** A library receiver of TaskRunnable kind 24 (R8 merged lambda; its real class is not named in the files): flush(). */
public interface Flusher {
    void flush();
}
