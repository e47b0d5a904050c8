package l1;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

/** Compose layer: androidx.compose.ui.text.AnnotatedString under its shrunk name. */
public final class f_2 extends layer.Box {
    /** AnnotatedString(text, spanStyles, paragraphStyles) with the $default mask: 6 = both lists empty. */
    public f_2(String text, Object spanStyles, int dflt) {
        super(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }
}
