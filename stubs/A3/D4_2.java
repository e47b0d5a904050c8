package A3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Compose layer: androidx.compose.foundation.ScrollKt under its shrunk name. */
public class D4_2 {
    /** rememberScrollState(0, composer, 0, 1): initial and the masks were constants R8 removed. */
    public static Y.u0_2 b(s0.o_2 composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.check();
        return new Y.u0_2(state);
    }

    /** verticalScroll$default(modifier, state): enabled, flingBehavior and reverseScrolling default. */
    public static E0.o_2 c(Object modifier, Y.u0_2 state) {
        return layer.Mod.of(ScrollKt.verticalScroll(layer.Mod.r(modifier), (ScrollState) state.real, true, null, false));
    }
}
