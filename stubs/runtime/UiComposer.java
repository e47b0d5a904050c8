/*
 * Gives the composer wrapper's short methods the real Composer member names.
 */
package runtime;

import androidx.compose.runtime.Composer;

/** Compose layer: the composer under an alias name with real member names (see s0.o_2). */
public class UiComposer extends s0.o_2 {
    protected UiComposer(Composer real) {
        super(real);
    }

    public void startReplaceGroup(int key) {
        V(key);
    }

    public void endReplaceGroup() {
        q(false);
    }

    public boolean isSkipping() {
        return D();
    }

    public void skipToGroupEnd() {
        Q();
    }

    public Object rememberedValue() {
        return M();
    }

    public void updateRememberedValue(Object value) {
        f0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean isInserting() {
        return real.getInserting();
    }

    public s0.f0_2 currentLocalMap() {
        return m();
    }

    /** startReusableNode (the inlined Layout node code) */
    public void startNode() {
        // Starts a reusable node, unlike Composer.startNode.
        Z();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        i0();
    }

    public void endNode() {
        q(true);
    }
}
