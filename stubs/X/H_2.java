package X;

import androidx.compose.runtime.State;

/** Compose layer: InfiniteTransition.TransitionAnimationState under its shrunk name; j is the state holding its value. */
public final class H_2 extends layer.Box {
    public final State<?> j;

    public H_2(State<?> real) {
        super(real);
        this.j = real;
    }
}
