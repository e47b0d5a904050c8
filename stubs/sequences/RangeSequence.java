package sequences;

import kotlin.sequences.Sequence;

/** The source sequence of a kotlin lineSequence under an invented name (members in ItemSequence). */
public final class RangeSequence extends ItemSequence {
    public RangeSequence(Sequence<?> items) {
        super(items);
    }
}
