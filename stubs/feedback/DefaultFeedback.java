package feedback;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import java.lang.invoke.MethodHandle;

/** Compose layer: PlatformHapticFeedback under an invented alias name, holding the real HapticFeedback. */
public final class DefaultFeedback extends layer.Box implements Feedback {
    private static final MethodHandle PERFORM = layer.Mh.find("androidx.compose.ui.hapticfeedback.HapticFeedback",
            "performHapticFeedback-CdsT49E", int.class);

    public DefaultFeedback(HapticFeedback real) {
        super(real);
    }

    /** performHapticFeedback(type): 0 = HapticFeedbackType.LongPress. */
    public void perform(int type) {
        layer.Mh.call(PERFORM, real, type);
    }
}
