package scopes;

/** kotlinx.coroutines.CoroutineScope under an invented name. */
public interface ConnectionController extends h5.w_2 {
}
