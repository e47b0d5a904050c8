package app.renritec.task;

/** A library receiver of TaskRunnable kind 18 (R8 merged lambda; its real class is not named in the files): fire(). */
public interface Trigger {
    void fire();
}
