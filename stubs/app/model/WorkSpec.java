package app.model;

/** androidx.work.impl.model.WorkSpec under an invented name. Wraps the real spec. */
public final class WorkSpec {
    public final androidx.work.impl.model.WorkSpec real;

    public WorkSpec(androidx.work.impl.model.WorkSpec real) {
        this.real = real;
    }
}
