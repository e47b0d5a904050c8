package app.session;

/** A session in a SessionRegistry, under an invented name: dispose(). */
public interface SessionEntry {
    void dispose();
}
