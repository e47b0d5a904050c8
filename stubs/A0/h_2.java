package A0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose layer: ComposableLambdaKt under its shrunk name. */
public final class h_2 {
    private h_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 54) */
    public static c_2 b(int key, Object block, s0.o_2 composer) {
        c_2 lambda = new c_2(ComposableLambdaKt.rememberComposableLambda(key, true, c_2.adapt(block), composer.real, 54), c_2.arityOf(block));
        composer.check();
        return lambda;
    }
}
