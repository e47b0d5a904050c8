package app.ranges;

/** kotlin.ranges.IntRange under an invented name: an IntProgression, d5.b_2's body. */
public final class IntRange extends d5.b_2 {
    public IntRange(kotlin.ranges.IntRange range) {
        super(range);
    }
}
