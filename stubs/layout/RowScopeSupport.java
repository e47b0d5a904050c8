package layout;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Compose layer: RowScopeInstance under an invented alias name (= c0.S_2). */
public final class RowScopeSupport extends c0.S_2 {
    public static final RowScopeSupport INSTANCE = new RowScopeSupport();

    private RowScopeSupport() {
        super(RowScopeInstance.INSTANCE);
    }

    /** weight(modifier, 1f, true) (= c0.S_2.a(scope, modifier)) */
    public static modifier.UiModifier fill(c0.S_2 scope, Object modifier) {
        return c0.S_2.a(scope, layer.Mod.of(layer.Mod.r(modifier)));
    }
}
