package A0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Compose layer: ComposableLambdaImpl under its shrunk name (R8 order: key, block, tracked). It
 * holds a REAL ComposableLambda (real) whose block is an adapter (layer.Block2/Block3) around the
 * project's content object; layer functions pass real into real composables.
 */
public final class c_2 implements layer.Wrapper {
    public final ComposableLambda real;
    /** The arity the project content is written for: 2 (composer, changed) or 3 (scope, composer, changed). */
    public final int arity;

    public c_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)), arityOf(block));
    }

    c_2(ComposableLambda real, int arity) {
        this.real = real;
        this.arity = arity;
    }

    /** invoke(composer, changed) */
    public Object i(Object composer, Object changed) {
        s0.o_2 c = (s0.o_2) composer;
        Object result = real.invoke(c.real, (Integer) changed);
        c.check();
        return result;
    }

    @Override
    public Object unwrap() {
        return real;
    }

    /** The adapter for a project content object, by the arity it is written for. */
    static Object adapt(Object block) {
        return arityOf(block) == 3 ? new layer.Block3(f3(block)) : new layer.Block2(f2(block));
    }

    static int arityOf(Object block) {
        int arity;
        if (block instanceof FunctionBase) {
            arity = ((FunctionBase<?>) block).getArity();
        } else if (block instanceof Function3 && !(block instanceof Function2)) {
            arity = 3;
        } else if (block instanceof Function2 && !(block instanceof Function3)) {
            arity = 2;
        } else {
            throw new IllegalArgumentException("composable content of unknown arity: " + block.getClass().getName());
        }
        return arity;
    }

    @SuppressWarnings("unchecked")
    private static Function2<Object, Object, Object> f2(Object block) {
        return (Function2<Object, Object, Object>) block;
    }

    @SuppressWarnings("unchecked")
    private static Function3<Object, Object, Object, Object> f3(Object block) {
        return (Function3<Object, Object, Object, Object>) block;
    }
}
