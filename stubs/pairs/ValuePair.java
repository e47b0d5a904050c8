package pairs;

/** kotlin.Pair under an invented name; callers read the fields first and second. */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
