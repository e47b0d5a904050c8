package X;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import java.lang.invoke.MethodHandle;

/** Compose layer: R8 merged AnimationSpecKt and InfiniteTransitionKt members into this class. */
public class e_2 {
    private static final MethodHandle REPEATABLE = layer.Mh.find("androidx.compose.animation.core.AnimationSpecKt",
            "infiniteRepeatable-9IiC70o$default", DurationBasedAnimationSpec.class, RepeatMode.class, long.class, int.class, Object.class);

    private static final MethodHandle TWEEN = layer.Mh.find("androidx.compose.animation.core.AnimationSpecKt", "tween$default",
            int.class, int.class, Easing.class, int.class, Object.class);

    /** tween$default(durationMillis, [delayMillis], easing, mask) */
    public static Object l(int durationMillis, int mask, Object easing) {
        // delayMillis is always 0 here, while the library's tween takes any delay.
        return layer.Mh.call(TWEEN, durationMillis, 0, easing, mask, null);
    }

    /** infiniteRepeatable$default(animation, repeatMode, [initialStartOffset], mask): repeatMode as R8's unboxed enum (ordinal + 1). */
    public static Object i(Object animation, int repeatMode, int mask) {
        RepeatMode mode = repeatMode == 0 ? RepeatMode.Restart : RepeatMode.values()[repeatMode - 1];
        return layer.Mh.call(REPEATABLE, animation, mode, 0L, mask, null);
    }

    /** rememberInfiniteTransition(label, composer, changed, default): label (removed) defaults. */
    public static K_2 j(int changed, s0.o_2 composer) {
        // The label is always dropped here: it is passed as null with default mask 1, whatever the
        // caller wants.
        InfiniteTransition t = InfiniteTransitionKt.rememberInfiniteTransition(null, composer.real, changed, 1);
        composer.check();
        return new K_2(t);
    }

    /** animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, default) */
    @SuppressWarnings("unchecked")
    public static H_2 c(K_2 transition, float initialValue, float targetValue, Object animationSpec, String label,
            s0.o_2 composer, int changed, int dflt) {
        H_2 state = new H_2(InfiniteTransitionKt.animateFloat((InfiniteTransition) transition.real, initialValue, targetValue,
                (InfiniteRepeatableSpec<Float>) animationSpec, label, composer.real, changed, dflt));
        composer.check();
        return state;
    }
}
