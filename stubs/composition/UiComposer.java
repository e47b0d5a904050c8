package composition;

import androidx.compose.runtime.Composer;

/**
 * Compose layer: the composer under a second alias name; the most derived composer class, which
 * s0.o_2.of() makes, so it casts to every composer name.
 */
public class UiComposer extends runtime.UiComposer {
    public UiComposer(Composer real) {
        super(real);
    }

    public void startReplaceableGroup(int key) {
        W(key);
    }

    /** end(isNode), as s0.o_2.q */
    public void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }
}
