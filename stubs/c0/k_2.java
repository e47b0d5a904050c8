package c0;

import androidx.compose.foundation.layout.Arrangement;

/** Compose layer: the androidx.compose.foundation.layout.Arrangement constants under their shrunk names. */
public class k_2 {
    /** Start */
    public static final b_2 a = new layer.V(Arrangement.INSTANCE.getStart());
    /** Top */
    public static final d_2 c = new layer.V(Arrangement.INSTANCE.getTop());
    /** Center */
    public static final e_2 e = new layer.V(Arrangement.INSTANCE.getCenter());
    /** SpaceBetween */
    public static final e_2 f = new layer.V(Arrangement.INSTANCE.getSpaceBetween());
}
