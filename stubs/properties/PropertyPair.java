package properties;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin's transforming sequence (seq.map) under another invented name: sequence and transform
 * stay readable. Shares mapping.MappedSequence's body.
 */
public final class PropertyPair extends mapping.MappedSequence {
    public final Sequence<Object> sequence;

    public PropertyPair(Sequence<Object> sequence, Function1<Object, Object> transform) {
        super(sequence, transform);
        this.sequence = sequence;
    }
}
