package K4;

/** kotlin.Pair under an invented name (members in pairs.ValuePair). */
public final class Pair extends pairs.ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
