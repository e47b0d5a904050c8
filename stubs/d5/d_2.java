package d5;

import kotlin.ranges.IntRange;

/** kotlin.ranges.IntRange under its shrunk name (members in d5.b_2, the IntProgression it extends). */
public final class d_2 extends b_2 {
    public d_2(IntRange range) {
        super(range);
    }
}
