package O4;

/** kotlin.coroutines.CoroutineContext under its shrunk name. */
public interface i extends kotlin.coroutines.CoroutineContext {
}
