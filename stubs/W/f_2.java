package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;

/** Compose layer: androidx.compose.animation.SingleValueAnimationKt under its shrunk name. */
public class f_2 {
    private static final MethodHandle ANIMATE = layer.Mh.find("androidx.compose.animation.SingleValueAnimationKt",
            "animateColorAsState-euL9pac", long.class, androidx.compose.animation.core.AnimationSpec.class, String.class,
            kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class);

    /** animateColorAsState-euL9pac(targetValue, animationSpec, label, [finishedListener], composer, changed, default) */
    public static s0.L0_2 a(long targetValue, Object animationSpec, String label, s0.o_2 composer, int changed, int dflt) {
        // The finished listener is always null here, so no callback runs when the animation ends.
        State<?> state = (State<?>) layer.Mh.call(ANIMATE, targetValue, animationSpec, label, null, composer.real, changed, dflt);
        composer.check();
        return new ColorState(state);
    }

    /** The animated colour as the project reads it: a boxed L0.v_2. */
    static final class ColorState implements s0.L0_2, layer.Wrapper {
        private static final MethodHandle UNBOX = layer.Mh.find("androidx.compose.ui.graphics.Color", "unbox-impl");
        private final State<?> real;

        ColorState(State<?> real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return new L0.v_2((Long) layer.Mh.call(UNBOX, real.getValue()));
        }

        @Override
        public Object unwrap() {
            return real;
        }
    }
}
