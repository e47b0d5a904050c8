package material;

/** Compose layer: material3 OutlinedTextField under an invented alias name (= p0.I0_2.a). */
public final class InputField {
    private InputField() {
    }

    public static void show(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            s0.o_2 composer, int changed, int changed1, int dflt) {
        p0.I0_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer,
                changed, changed1, dflt);
    }
}
