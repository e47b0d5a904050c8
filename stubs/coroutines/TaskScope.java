package coroutines;

/** kotlinx.coroutines.CoroutineScope under an invented name. */
public interface TaskScope extends h5.w_2 {
}
