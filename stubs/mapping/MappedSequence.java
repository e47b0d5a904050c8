package mapping;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin's transforming sequence (seq.map) under an invented name: the source and the transform stay readable. */
public class MappedSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final Function1<Object, Object> transform;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
