package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under an invented name. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence drop(Sequence sequence, int n) {
        return SequencesKt.drop(sequence, n);
    }
}
