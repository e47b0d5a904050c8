package app.renritec.task;

/** A library receiver of TaskRunnable kind 1 (R8 merged lambda; its real class is not named in the files): refresh(). */
public interface Refreshable {
    void refresh();
}
