package l1;

import androidx.compose.ui.text.TextStyle;
import java.lang.reflect.Constructor;

/**
 * Compose layer: androidx.compose.ui.text.TextStyle under its shrunk name. d is TextStyle.Default.
 * The constructor is R8's shortened form of TextStyle's $default constructor: the mask keeps the
 * original positions (bit 1 fontSize, bit 5 fontFamily); a fontFamily left out of the arguments
 * but marked given is the constant the one caller folds in, FontFamily.Monospace.
 */
public final class H_2 extends layer.Box {
    public static final Object d = TextStyle.Companion.getDefault();

    public H_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int dflt) {
        super(make(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, dflt));
    }

    private static TextStyle make(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign,
            long lineHeight, int dflt) {
        Object family = (dflt & 0x20) == 0 ? androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() : null;
        try {
            for (Constructor<?> c : TextStyle.class.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 26 && p[0] == long.class && p[15] == int.class) {
                    return (TextStyle) c.newInstance(color, fontSize, layer.Wrapper.real(fontWeight), null, null, family, null,
                            letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, null,
                            0, 0, null, dflt, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("TextStyle $default constructor");
    }
}
