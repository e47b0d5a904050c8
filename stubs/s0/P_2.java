package s0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose layer: R8 merged two runtime singletons into this type: StructuralEqualityPolicy (l)
 * and the type of the Composer.Empty marker (l_2.a). policy is the real policy (null for the
 * marker).
 */
public class P_2 extends runtime.EmptyMarker implements layer.Wrapper {
    /** structuralEqualityPolicy() */
    public static final P_2 l = new P_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    P_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public Object unwrap() {
        return policy;
    }
}
