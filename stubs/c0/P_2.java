package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Compose layer: androidx.compose.foundation.layout.RowKt under its shrunk name. */
public class P_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static Q_2 a(b_2 arrangement, E0.f_2 alignment, s0.o_2 composer, int changed) {
        Object policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) layer.Wrapper.real(arrangement),
                (Alignment.Vertical) layer.Wrapper.real(alignment), composer.real, changed);
        composer.check();
        return new layer.V(policy);
    }
}
