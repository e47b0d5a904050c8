package b0;

import androidx.compose.foundation.interaction.InteractionSourceKt;

/** Compose layer: MutableInteractionSourceImpl under its shrunk name (new k_2() = MutableInteractionSource()). */
public final class k_2 extends layer.Box {
    public k_2() {
        super(InteractionSourceKt.MutableInteractionSource());
    }
}
