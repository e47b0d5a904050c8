package app.future;

/** A completer TaskRunnable kind 10 resolves (R8 merged lambda; its real class is not named in the files): resolve(value). */
public interface Deferred {
    void resolve(Object value);
}
