/*
 * Unlike ReadonlyStateFlow, not a FusibleFlow: buffer and flowOn don't fuse.
 */
package k5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines.flow.ReadonlyStateFlow (mutableStateFlow.asStateFlow()) under its shrunk name. */
public final class u_2 implements StateFlow<Object> {
    private final StateFlow<Object> real;

    public u_2(I_2 flow) {
        this.real = flow.real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }
}
