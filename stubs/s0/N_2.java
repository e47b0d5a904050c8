package s0;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Compose layer: LaunchedEffectImpl (final in the real runtime) under its shrunk name, handing on to it. */
public final class N_2 implements RememberObserver {
    private final LaunchedEffectImpl real;

    @SuppressWarnings("unchecked")
    public N_2(CoroutineContext parentCoroutineContext, Function2 task) {
        this.real = new LaunchedEffectImpl((CoroutineContext) layer.Wrapper.real(parentCoroutineContext), task);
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
