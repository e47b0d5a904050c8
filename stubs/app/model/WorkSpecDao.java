package app.model;

/** androidx.work.impl.model.WorkSpecDao under an invented name: getWorkSpec(id). Wraps the real dao. */
public final class WorkSpecDao {
    public final androidx.work.impl.model.WorkSpecDao real;

    public WorkSpecDao(androidx.work.impl.model.WorkSpecDao real) {
        this.real = real;
    }

    public WorkSpec getWorkSpec(String id) {
        androidx.work.impl.model.WorkSpec spec = real.getWorkSpec(id);
        return spec != null ? new WorkSpec(spec) : null;
    }
}
