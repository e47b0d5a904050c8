package Y;

import androidx.compose.foundation.NoOpOverscrollEffect;

/** Compose layer: androidx.compose.foundation.NoOpOverscrollEffect under its shrunk name (i = the instance). */
public final class h0_2 extends layer.Box implements k0_2 {
    public static final h0_2 i = new h0_2();

    private h0_2() {
        super(NoOpOverscrollEffect.INSTANCE);
    }
}
