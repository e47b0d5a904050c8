package input;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Compose layer: PasswordVisualTransformation under an invented alias name (= r1.t_2). */
public final class HiddenTextTransformation extends layer.Box {
    public HiddenTextTransformation() {
        super(new PasswordVisualTransformation());
    }
}
