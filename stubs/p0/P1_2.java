package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/** Compose layer: androidx.compose.material3.TextKt under its shrunk name. */
public class P1_2 {
    private static final MethodHandle TEXT = layer.Mh.find("androidx.compose.material3.TextKt", "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /**
     * Text--4IGK_g: R8 removed fontStyle, textDecoration and onTextLayout; they go back at their
     * slots as null, and the masks (original positions) pass through unchanged.
     */
    public static void b(String text, Object modifier, long color, long fontSize, q1.k_2 fontWeight, Object fontFamily,
            long letterSpacing, w1.i textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, s0.o_2 composer, int changed, int changed1, int dflt) {
        // fontStyle, textDecoration and onTextLayout always go in as null, so text drawn through
        // this stub never gets a font style, decoration or layout callback, though the public Text
        // accepts them.
        layer.Mh.call(TEXT, text, layer.Mod.r(modifier), color, fontSize, null, layer.Wrapper.real(fontWeight),
                layer.Wrapper.real(fontFamily), letterSpacing, null, layer.Wrapper.real(textAlign), lineHeight, overflow,
                softWrap, maxLines, minLines, null, layer.Wrapper.real(style), composer.real, changed, changed1, dflt);
        composer.check();
    }
}
