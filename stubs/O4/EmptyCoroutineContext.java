package O4;

import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.EmptyCoroutineContext under an invented name: hands on to the real one. */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private static final kotlin.coroutines.EmptyCoroutineContext REAL = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return REAL.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return REAL.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return REAL.plus(context);
    }

    /**
     * Gives kotlin's own empty context rather than INSTANCE, whereas the real one returns itself.
     */
    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return REAL.minusKey(key);
    }

    @Override
    public String toString() {
        return REAL.toString();
    }
}
