package layer;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Compose layer support: the block of a real ComposableLambda for project content of arity 3
 * (receiver scope, composer, changed). The receiver goes to the project under its scope name
 * (Scopes.wrap), the composer as a fresh s0.o_2; equality is the project block's.
 */
public final class Block3 extends kotlin.jvm.internal.Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Function3<Object, Object, Object, Object> block;

    public Block3(Function3<Object, Object, Object, Object> block) {
        super(3);
        this.block = block;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return block.invoke(Scopes.wrap(receiver), s0.o_2.of((Composer) composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Block3 && block.equals(((Block3) other).block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
