package sequences;

import kotlin.sequences.Sequence;

/** A kotlin Sequence of strings under an invented name (members in ItemSequence). */
public final class StringSequence extends ItemSequence {
    public StringSequence(Sequence<?> items) {
        super(items);
    }
}
