package y5;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

/** Compose layer: androidx.compose.foundation.lazy.LazyDslKt under its shrunk name (R8 reordered LazyColumn's parameters). */
public class l_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, [userScrollEnabled], content, composer, changed, default)
     * with the masks first and reverseLayout last; the LazyListScope content builder gets the real
     * scope as a d0.f_2.
     */
    public static void a(int changed, int dflt, Object horizontalAlignment, Object modifier, Object content, Object state,
            Object verticalArrangement, Object contentPadding, Object flingBehavior, s0.o_2 composer, boolean reverseLayout) {
        Function1<Object, kotlin.Unit> builder = layer.Fn.f1(content);
        LazyDslKt.LazyColumn(layer.Mod.r(modifier), (LazyListState) layer.Wrapper.real(state),
                (PaddingValues) layer.Wrapper.real(contentPadding), reverseLayout,
                (Arrangement.Vertical) layer.Wrapper.real(verticalArrangement),
                (Alignment.Horizontal) layer.Wrapper.real(horizontalAlignment),
                (FlingBehavior) layer.Wrapper.real(flingBehavior), true, new ScopeBuilder(builder), composer.real, changed, dflt);
        composer.check();
    }

    /** Hands the real LazyListScope to the project's builder as d0.f_2; equality is the builder's, so skipping holds. */
    static final class ScopeBuilder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
        private final Function1<Object, kotlin.Unit> builder;

        ScopeBuilder(Function1<Object, kotlin.Unit> builder) {
            super(1);
            this.builder = builder;
        }

        @Override
        public kotlin.Unit invoke(Object scope) {
            builder.invoke(new d0.f_2(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScopeBuilder && ((ScopeBuilder) other).builder.equals(builder);
        }

        @Override
        public int hashCode() {
            return builder.hashCode();
        }
    }
}
