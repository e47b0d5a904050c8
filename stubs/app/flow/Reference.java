package app.flow;

/**
 * The session record of Compose's SessionMutex (internal there: a job and the value made for it),
 * under an invented name: value, and component1/component2 for destructuring.
 */
public final class Reference<T> {
    private final kotlinx.coroutines.Job job;
    private final T value;

    public Reference(kotlinx.coroutines.Job job, T value) {
        this.job = job;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public kotlinx.coroutines.Job component1() {
        return job;
    }

    public T component2() {
        return value;
    }
}
