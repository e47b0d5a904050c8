package B1;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Compose layer: the DisposableEffect block of rememberLauncherForActivityResult under its shrunk
 * name: registers the contract under the key, hands the launcher to the holder, and unregisters it
 * on dispose. Results go to the current value of the updated callback state.
 */
public final class i implements X4.c_2 {
    private final c.a_2 holder;
    private final b.l_2 registry;
    private final String key;
    private final Object contract;
    private final State<?> onResult;

    public i(c.a_2 holder, b.l_2 registry, String key, Object contract, State<?> onResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object scope) {
        ActivityResultLauncherHolder<Object> h = (ActivityResultLauncherHolder<Object>) holder.real;
        h.setLauncher(registry.real.register(key, (ActivityResultContract<Object, Object>) layer.Wrapper.real(contract),
                result -> ((Function1<Object, Object>) onResult.getValue()).invoke(result)));
        return (s0.D_2) h::unregister;
    }
}
