package s0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose layer: CompositionScopedCoroutineScopeCanceller (final in the real runtime) under its
 * shrunk name; g is the coroutine scope. Forgetting it cancels the scope.
 */
public final class v_2 implements RememberObserver {
    public final m5.e_2 g;
    private final CompositionScopedCoroutineScopeCanceller real;

    public v_2(m5.e_2 coroutineScope) {
        this.g = coroutineScope;
        this.real = new CompositionScopedCoroutineScopeCanceller((CoroutineScope) layer.Wrapper.real(coroutineScope));
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
