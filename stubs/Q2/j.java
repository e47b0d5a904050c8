package Q2;

/** androidx.work.impl.model.WorkGenerationalId under its obfuscated name. Wraps the real id. */
public final class j {
    public final androidx.work.impl.model.WorkGenerationalId real;

    public j(androidx.work.impl.model.WorkGenerationalId real) {
        this.real = real;
    }
}
