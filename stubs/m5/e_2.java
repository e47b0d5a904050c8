package m5;

/**
 * kotlinx.coroutines.internal.ContextScope (a CoroutineScope) under its shrunk name. It extends the
 * invented scope names, so a scope made under this name casts to them.
 */
public interface e_2 extends h5.w_2, scopes.ConnectionController, coroutines.TaskScope {
}
