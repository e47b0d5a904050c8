package s0;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose layer: ProvidableCompositionLocal under its shrunk name. */
public class w_2 extends M0_2 {
    public w_2(ProvidableCompositionLocal<?> real) {
        super(real);
    }
}
