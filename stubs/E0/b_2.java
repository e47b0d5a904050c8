package E0;

import androidx.compose.ui.Alignment;

/** Compose layer: the androidx.compose.ui.Alignment.Companion constants under their shrunk names. */
public class b_2 {
    /** TopStart */
    public static final g_2 g = new layer.V(Alignment.Companion.getTopStart());
    /** Center */
    public static final g_2 k = new layer.V(Alignment.Companion.getCenter());
    /** Top */
    public static final f_2 p = new layer.V(Alignment.Companion.getTop());
    /** CenterVertically */
    public static final f_2 q = new layer.V(Alignment.Companion.getCenterVertically());
    /** Start */
    public static final e_2 r = new layer.V(Alignment.Companion.getStart());
    /** CenterHorizontally */
    public static final e_2 s = new layer.V(Alignment.Companion.getCenterHorizontally());
}
