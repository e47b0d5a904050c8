package core;

/** kotlin.Pair under an invented name (members in pairs.ValuePair). */
public final class Tuple2 extends pairs.ValuePair {
    public Tuple2(Object first, Object second) {
        super(first, second);
    }
}
