package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose layer: RecomposeScopeImpl under its shrunk name, as the project sees it after
 * endRestartGroup: it writes its restart lambda into d (the inlined updateScope). The real scope is
 * given an adapter at once that reads d when it recomposes and calls it with a fresh composer
 * wrapper.
 */
public final class j0_2 {
    /** The restart lambda: (composer, changed) -> Unit. */
    public Function2 d;

    j0_2(ScopeUpdateScope real) {
        real.updateScope(new Restart(this));
    }

    /** The block the real restart scope runs. */
    static final class Restart extends kotlin.jvm.internal.Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        private final j0_2 scope;

        Restart(j0_2 scope) {
            super(2);
            this.scope = scope;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Unit invoke(Composer composer, Integer changed) {
            Function2 block = scope.d;
            if (block != null) {
                block.invoke(o_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        }
    }
}
