package O4;

/** kotlin.coroutines.CoroutineContext under an invented name. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
