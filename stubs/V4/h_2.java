package V4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.TransformingSequence (seq.map) under its shrunk name. */
public final class h_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;
    private final Function1<Object, Object> transformer;

    public h_2(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
