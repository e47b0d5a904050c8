package layer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Compose layer support: a real CoroutineScope under the project's scope name m5.e_2. */
public final class ScopeBox extends Box implements m5.e_2 {
    public ScopeBox(CoroutineScope real) {
        super(real);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return ((CoroutineScope) real).getCoroutineContext();
    }
}
