package p0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

/** Compose layer: androidx.compose.material3.OutlinedTextFieldKt under its shrunk name. */
public class I0_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, [readOnly], textStyle, label,
     * placeholder, [leadingIcon, trailingIcon, prefix, suffix, supportingText, isError],
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, [colors], composer, changed, changed1, [changed2], default): the
     * removed parameters go back as false/null and $changed2 as 0 (slots 20-22 always default).
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, s0.o_2 composer,
            int changed, int changed1, int dflt) {
        OutlinedTextFieldKt.OutlinedTextField(value, layer.Fn.f1(onValueChange), layer.Mod.r(modifier), enabled, false,
                (TextStyle) layer.Wrapper.real(textStyle), label == null ? null : layer.Fn.f2(label),
                placeholder == null ? null : layer.Fn.f2(placeholder), null, null, null, null, null, false,
                (VisualTransformation) layer.Wrapper.real(visualTransformation),
                (KeyboardOptions) layer.Wrapper.real(keyboardOptions), (KeyboardActions) layer.Wrapper.real(keyboardActions),
                singleLine, maxLines, minLines, (MutableInteractionSource) layer.Wrapper.real(interactionSource),
                (Shape) layer.Wrapper.real(shape), (TextFieldColors) null, composer.real, changed, changed1, 0, dflt);
        composer.check();
    }
}
