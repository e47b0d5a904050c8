package j1;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose layer: androidx.compose.ui.semantics.SemanticsModifierKt under its shrunk name. */
public class l_2 {
    /** semantics(modifier, mergeDescendants, properties): the project's block receives the receiver as j1.j. */
    public static E0.o_2 a(Object modifier, boolean mergeDescendants, Object properties) {
        return layer.Mod.of(SemanticsModifierKt.semantics(layer.Mod.r(modifier), mergeDescendants,
                new Block(layer.Fn.f1(properties))));
    }

    static final class Block extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, kotlin.Unit> {
        private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> properties;

        Block(kotlin.jvm.functions.Function1<Object, kotlin.Unit> properties) {
            super(1);
            this.properties = properties;
        }

        @Override
        public kotlin.Unit invoke(SemanticsPropertyReceiver receiver) {
            properties.invoke(new j(receiver));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).properties.equals(properties);
        }

        @Override
        public int hashCode() {
            return properties.hashCode();
        }
    }
}
