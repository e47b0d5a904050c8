package q1;

import androidx.compose.ui.text.font.FontFamily;

/** Compose layer: androidx.compose.ui.text.font.FontFamily.Companion under its shrunk name. */
public class q_2 {
    /** Monospace */
    public static final m_2 c = new layer.V(FontFamily.Companion.getMonospace());
}
