package androidx.compose.foundation.gestures;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose layer: androidx.compose.foundation.gestures.ScrollableKt under its shrunk name. */
public class a_2 {
    /** scrollable(modifier, state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, [bringIntoViewSpec]) */
    public static E0.o_2 b(Object modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource) {
        // bringIntoViewSpec always goes as null, the real parameter's default, so a caller of b
        // cannot pass one.
        return layer.Mod.of(ScrollableKt.scrollable(layer.Mod.r(modifier), (ScrollableState) layer.Wrapper.real(state),
                (Orientation) layer.Wrapper.real(orientation), (OverscrollEffect) layer.Wrapper.real(overscrollEffect), enabled,
                reverseDirection, (FlingBehavior) layer.Wrapper.real(flingBehavior),
                (MutableInteractionSource) layer.Wrapper.real(interactionSource), null));
    }
}
