package i0;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Compose layer: androidx.compose.foundation.text.KeyboardOptions under its shrunk name. R8 folded
 * the constructor arguments into the one call site; the int left is the $default mask (115: all
 * but keyboardType and imeAction default), for a password field: KeyboardType.Password, ImeAction.Done.
 */
public final class W_2 extends layer.Box {
    public W_2(int defaults) {
        super(make(defaults));
    }

    private static KeyboardOptions make(int defaults) {
        Object password = layer.Mh.call(layer.Mh.find("androidx.compose.ui.text.input.KeyboardType$Companion", "getPassword-PjHm6EE"), KeyboardType.Companion);
        Object done = layer.Mh.call(layer.Mh.find("androidx.compose.ui.text.input.ImeAction$Companion", "getDone-eUduSuo"), ImeAction.Companion);
        try {
            return KeyboardOptions.class.getConstructor(int.class, Boolean.class, int.class, int.class, PlatformImeOptions.class,
                    Boolean.class, LocaleList.class, int.class, DefaultConstructorMarker.class)
                    .newInstance(0, null, password, done, null, null, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
