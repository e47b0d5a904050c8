package c0;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;

/** Compose layer: Arrangement.SpacedAligned under its shrunk name: new h_2(dp) = Arrangement.spacedBy(dp). */
public final class h_2 extends layer.Box implements e_2 {
    private static final MethodHandle SPACED_BY = layer.Mh.find("androidx.compose.foundation.layout.Arrangement", "spacedBy-0680j_4", float.class);

    public h_2(float space) {
        super(layer.Mh.call(SPACED_BY, Arrangement.INSTANCE, space));
    }
}
