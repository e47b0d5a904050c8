package Y;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

/** Compose layer: androidx.compose.foundation.ClipScrollableContainerKt under its shrunk name (b horizontal, c vertical clip). */
public class B_2 {
    public static final E0.o_2 b = layer.Mod.of(ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal));
    public static final E0.o_2 c = layer.Mod.of(ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical));
}
