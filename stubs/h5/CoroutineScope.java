package h5;

/** kotlinx.coroutines.CoroutineScope under an invented name (one body with h5.w_2). */
public interface CoroutineScope extends w_2 {
}
