package j1;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose layer: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its shrunk name (the semantics adapter wraps the real one). */
public final class j extends layer.Box {
    public j(SemanticsPropertyReceiver real) {
        super(real);
    }

    /** set(key, value) */
    @SuppressWarnings("unchecked")
    public void e(Object key, Object value) {
        ((SemanticsPropertyReceiver) real).set((SemanticsPropertyKey<Object>) layer.Wrapper.real(key), value);
    }
}
