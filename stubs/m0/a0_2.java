package m0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;

/** Compose layer: androidx.compose.foundation.text.selection.SelectionContainerKt under its shrunk name. */
public class a0_2 {
    /**
     * SelectionContainer(modifier, content, composer, changed, default): R8 removed the $default
     * argument; a null modifier takes the default one.
     */
    public static void b(Object modifier, Object content, s0.o_2 composer, int changed) {
        SelectionContainerKt.SelectionContainer(layer.Mod.r(modifier), layer.Fn.f2(content), composer.real, changed,
                modifier == null ? 1 : 0);
        composer.check();
    }
}
