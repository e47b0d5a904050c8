package f5;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its shrunk name. */
public final class j {
    private j() {
    }

    /** mapNotNull(sequence, transform): the transformed sequence filtered of nulls */
    public static g_2 e(Sequence sequence, Function1 transform) {
        return new g_2(new V4.h_2(sequence, transform), false, value -> value == null);
    }

    /** toList(sequence) */
    public static List f(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
