package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Compose layer: the androidx.compose.foundation.layout.Arrangement constants under invented alias names (= c0.k_2). */
public final class Arrangements {
    /** Start (= c0.k_2.a) */
    public static final HorizontalArrangement leading = new layer.V(Arrangement.INSTANCE.getStart());
    /** Top (= c0.k_2.c) */
    public static final c0.d_2 topAligned = c0.k_2.c;
    /** SpaceBetween (= c0.k_2.f) */
    public static final HorizontalArrangement spread = new layer.V(Arrangement.INSTANCE.getSpaceBetween());

    private Arrangements() {
    }

    /** spacedBy(dp) (= new c0.h_2(dp)) */
    public static SpacedArrangement spaced(float space) {
        return new SpacedArrangement(new c0.h_2(space));
    }
}
