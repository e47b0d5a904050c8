package iteration;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin's transforming sequence (seq.map) under an invented name: callers read source and transformer. */
public final class MappedSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final Function1<Object, Object> transformer;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, transformer).iterator();
    }
}
