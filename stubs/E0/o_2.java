package E0;

import androidx.compose.ui.Modifier;

/**
 * Compose layer: androidx.compose.ui.Modifier under its shrunk name. Values are real modifiers
 * (layer.Mod wraps one), so they can go straight into real Compose; e is then().
 */
public interface o_2 extends Modifier, modifier.UiModifier {
    /** then(other) */
    default o_2 e(o_2 other) {
        return layer.Mod.of(((Modifier) unwrap()).then((Modifier) layer.Wrapper.real(other)));
    }
}
