package app.exec;

/** A library receiver of TaskRunnable kinds 2 and 3 (R8 merged lambda; its real class is not named in the files): execute(). */
public interface Executable {
    void execute();
}
