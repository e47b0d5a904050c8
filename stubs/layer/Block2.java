package layer;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Compose layer support: the block of a real ComposableLambda for project content of arity 2
 * (composer, changed). Real Compose checks the arity on cast, so there is one class per arity. It
 * wraps the real composer into a fresh s0.o_2; equality is the project block's, so a new project
 * block invalidates the lambda exactly as before.
 */
public final class Block2 extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> block;

    public Block2(Function2<Object, Object, Object> block) {
        super(2);
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(s0.o_2.of((Composer) composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Block2 && block.equals(((Block2) other).block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
