package O4;

/** kotlin.coroutines.CoroutineContext.Key under an invented name. */
public interface Key extends kotlin.coroutines.CoroutineContext.Key {
}
