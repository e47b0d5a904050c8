package r1;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Compose layer: androidx.compose.ui.text.input.PasswordVisualTransformation under its shrunk name. */
public final class t_2 extends layer.Box {
    /** new t_2(0): the packed default constructor (mask character defaulted). */
    public t_2(int defaults) {
        super(new PasswordVisualTransformation());
    }
}
