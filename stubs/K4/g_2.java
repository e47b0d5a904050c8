package K4;

/**
 * kotlin.Pair under its shrunk name; callers read the fields g (first) and h (second). The body
 * (equality, first/second) is pairs.ValuePair's; the pair is immutable, so g and h stay equal to them.
 */
public final class g_2 extends pairs.ValuePair {
    public final Object g;
    public final Object h;

    public g_2(Object first, Object second) {
        super(first, second);
        this.g = first;
        this.h = second;
    }
}
