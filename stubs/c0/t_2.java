package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Compose layer: androidx.compose.foundation.layout.ColumnKt under its shrunk name. */
public class t_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static v_2 a(d_2 arrangement, E0.e_2 alignment, s0.o_2 composer, int changed) {
        Object policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) layer.Wrapper.real(arrangement),
                (Alignment.Horizontal) layer.Wrapper.real(alignment), composer.real, changed);
        composer.check();
        return new layer.V(policy);
    }
}
