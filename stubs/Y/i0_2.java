package Y;

/** Compose layer: androidx.compose.foundation.OverscrollConfiguration under its shrunk name. */
public final class i0_2 extends layer.Box {
    public i0_2(Object real) {
        super(real);
    }
}
