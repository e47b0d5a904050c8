package node;

/** Compose layer: the compositeKeyHash setter (Function2) under an invented alias name (= c1.h_2). */
public final class KeyHashSetter extends c1.h_2 {
    KeyHashSetter(kotlin.jvm.functions.Function2<?, ?, ?> real) {
        super(real);
    }
}
