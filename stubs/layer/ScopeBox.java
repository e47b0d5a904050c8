package layer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Compose layer support: a real CoroutineScope under the project's scope name m5.e_2. */
public final class ScopeBox implements m5.e_2, Wrapper {
    public final CoroutineScope real;

    public ScopeBox(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
