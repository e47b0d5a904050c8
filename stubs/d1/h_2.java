package d1;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

/** Compose layer: AndroidClipboardManager under its shrunk name, as LocalClipboardManager hands it to the project. */
public final class h_2 extends layer.Box implements h0_2 {
    public h_2(ClipboardManager real) {
        super(real);
    }

    /** setText(annotatedString) */
    public void a(Object text) {
        ((ClipboardManager) real).setText((AnnotatedString) layer.Wrapper.real(text));
    }
}
