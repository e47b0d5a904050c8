package node;

/** Compose layer: the layout node constructor (Function0) under an invented alias name (= c1.n_2). */
public final class NodeConstructor extends c1.n_2 {
    NodeConstructor(kotlin.jvm.functions.Function0<?> real) {
        super(real);
    }
}
