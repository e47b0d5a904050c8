package h5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its shrunk name: b is IO. */
public final class E_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private E_2() {
    }
}
