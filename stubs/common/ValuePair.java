package common;

/** kotlin.Pair under an invented name (members in pairs.ValuePair). */
public final class ValuePair extends pairs.ValuePair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
