package X;

import androidx.compose.animation.core.EasingKt;

/** Compose layer: androidx.compose.animation.core.EasingKt under its shrunk name. */
public class B_2 {
    /** FastOutSlowInEasing */
    public static final Object a = EasingKt.getFastOutSlowInEasing();
    /** LinearEasing (the orbit's constant rotation) */
    public static final Object c = EasingKt.getLinearEasing();
}
