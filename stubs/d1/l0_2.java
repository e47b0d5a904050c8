package d1;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose layer: androidx.compose.ui.platform.CompositionLocalsKt under its shrunk name. Each local
 * hands its value to the project under the project's type.
 */
public class l0_2 {
    /** LocalClipboardManager (value as d1.h_2) */
    public static final s0.M0_2 d = new s0.M0_2(CompositionLocalsKt.getLocalClipboardManager()) {
        @Override
        public Object out(Object value) {
            return new h_2((ClipboardManager) value);
        }
    };
    /** LocalHapticFeedback (value as feedback.DefaultFeedback, an S0.a_2) */
    public static final s0.M0_2 j = new s0.M0_2(CompositionLocalsKt.getLocalHapticFeedback()) {
        @Override
        public Object out(Object value) {
            return new feedback.DefaultFeedback((HapticFeedback) value);
        }
    };
    /** LocalLayoutDirection (value as the x1.k_2 constant) */
    public static final s0.M0_2 l = new s0.M0_2(CompositionLocalsKt.getLocalLayoutDirection()) {
        @Override
        public Object out(Object value) {
            return value == LayoutDirection.Rtl ? x1.k_2.Rtl : x1.k_2.Ltr;
        }
    };
}
