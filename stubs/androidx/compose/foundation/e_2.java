package androidx.compose.foundation;

/** Compose layer: androidx.compose.foundation.ScrollingLayoutElement under its shrunk name (new e_2(state, isVertical), not reversed). */
public final class e_2 extends layer.Mod {
    public e_2(Y.u0_2 scrollState, boolean isVertical) {
        super(new ScrollingLayoutElement((ScrollState) scrollState.real, false, isVertical));
    }
}
