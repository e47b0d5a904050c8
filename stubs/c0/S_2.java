package c0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Compose layer: RowScopeInstance under its shrunk name, as the scope handed to project Row/Button
 * content (the lambda adapters wrap the real RowScope). a is the instance; a(scope, modifier) is
 * weight(modifier, 1f, true) with the receiver passed as argument.
 */
public class S_2 extends layer.Box implements layouts.RowContentScope {
    public static final S_2 a = new S_2(RowScopeInstance.INSTANCE);

    public S_2(Object realScope) {
        super(realScope);
    }

    /** scope.weight(modifier, 1f, true) */
    public static E0.o_2 a(S_2 scope, E0.o_2 modifier) {
        return layer.Mod.of(((RowScope) scope.real).weight(layer.Mod.r(modifier), 1.0f, true));
    }
}
