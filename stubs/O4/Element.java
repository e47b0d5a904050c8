package O4;

/** kotlin.coroutines.CoroutineContext.Element under an invented name. */
public interface Element extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
}
