package j1;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Compose layer: androidx.compose.ui.semantics.SemanticsProperties under its shrunk name (a = ContentDescription). */
public class q_2 {
    public static final Object a = SemanticsProperties.INSTANCE.getContentDescription();
}
