package X;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** Compose layer: androidx.compose.animation.core.AnimateAsStateKt under its shrunk name. */
public class h_2 {
    /**
     * animateFloatAsState(targetValue, animationSpec, [visibilityThreshold, label,
     * finishedListener], composer, changed, default): R8 removed the constant label (a tooling name
     * only; the default one goes back).
     */
    @SuppressWarnings("unchecked")
    public static s0.L0_2 b(float targetValue, Object animationSpec, s0.o_2 composer, int changed, int dflt) {
        Object state = AnimateAsStateKt.animateFloatAsState(targetValue, (AnimationSpec<Float>) animationSpec, 0.01f,
                "FloatAnimation", null, composer.real, changed, dflt);
        composer.check();
        return new layer.StateBox((androidx.compose.runtime.State<?>) state);
    }
}
