package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose layer: runtime statics R8 merged into one class (Updater, SnapshotStateKt,
 * SnapshotIntStateKt, RecomposeScopeImplKt, EffectsKt). Values are unwrapped before they reach
 * the slot table or a node; state values stay the project's objects.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, setter), parameters in R8's order. */
    @SuppressWarnings("unchecked")
    public static void O(Object setter, Object value, s0.o_2 composer) {
        Composer c = composer.real;
        Object v = layer.Wrapper.real(value);
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2<Object, Object, kotlin.Unit>) layer.Wrapper.real(setter));
        }
    }

    /** mutableStateOf(value, policy) */
    public static V_2 H(Object value, P_2 policy) {
        return new layer.StateBox(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    /** mutableIntStateOf(value) */
    public static Z_2 G(int value) {
        return new layer.IntStateBox(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** updateChangedFlags(flags) */
    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** collectAsState(stateFlow) with the default context. */
    @SuppressWarnings("unchecked")
    public static V_2 t(Object stateFlow, o_2 composer) {
        V_2 state = new layer.StateBox(SnapshotStateKt.collectAsState(
                (StateFlow<Object>) layer.Wrapper.real(stateFlow), EmptyCoroutineContext.INSTANCE, composer.real, 0, 1));
        composer.check();
        return state;
    }

    /** rememberUpdatedState(value) */
    public static V_2 K(Object value, o_2 composer) {
        V_2 state = new layer.StateBox(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.check();
        return state;
    }

    /** LaunchedEffect(key, block), parameters in R8's order. */
    @SuppressWarnings("unchecked")
    public static void d(Function2 block, Object key, o_2 composer) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
        composer.check();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the rememberCoroutineScope body. */
    public static m5.e_2 w(o_2 composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
        return new layer.ScopeBox(scope);
    }
}
