package X;

/** Compose layer: androidx.compose.animation.core.InfiniteTransition under its shrunk name. */
public final class K_2 extends layer.Box {
    public K_2(Object real) {
        super(real);
    }
}
