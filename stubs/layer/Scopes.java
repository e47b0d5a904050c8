package layer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Compose layer support: hands a receiver that real Compose passes to a content lambda to project
 * code under the project's scope type (RowScope -> c0.S_2, ColumnScope -> c0.w_2, LazyItemScope ->
 * d0.c_2, LazyListScope -> d0.f_2, PaddingValues -> c0.L_2).
 */
public final class Scopes {
    private Scopes() {
    }

    public static Object wrap(Object receiver) {
        if (receiver == RowScopeInstance.INSTANCE) {
            return c0.S_2.a;
        }
        if (receiver instanceof RowScope) {
            return new c0.S_2((RowScope) receiver);
        }
        if (receiver instanceof ColumnScope) {
            return new c0.w_2((ColumnScope) receiver);
        }
        if (receiver instanceof LazyItemScope) {
            return new d0.c_2((LazyItemScope) receiver);
        }
        if (receiver instanceof LazyListScope) {
            return new d0.f_2((LazyListScope) receiver);
        }
        if (receiver instanceof PaddingValues) {
            return new V(receiver);
        }
        return receiver;
    }
}
