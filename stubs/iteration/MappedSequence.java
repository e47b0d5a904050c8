package iteration;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin's transforming sequence (seq.map) under an invented name: callers read source and
 * transformer. Shares mapping.MappedSequence's body.
 */
public final class MappedSequence extends mapping.MappedSequence {
    public final Function1<Object, Object> transformer;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> transformer) {
        super(source, transformer);
        this.transformer = transformer;
    }
}
