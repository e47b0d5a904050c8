package lambdas;

/** Compose layer: alias of A0.h_2 (rememberComposableLambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static A0.c_2 remember(int key, Object block, s0.o_2 composer) {
        return A0.h_2.b(key, block, composer);
    }
}
