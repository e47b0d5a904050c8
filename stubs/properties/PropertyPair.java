package properties;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin's transforming sequence (seq.map) under another invented name: sequence and transform stay readable. */
public final class PropertyPair implements Sequence<Object> {
    public final Sequence<Object> sequence;
    public final Function1<Object, Object> transform;

    public PropertyPair(Sequence<Object> sequence, Function1<Object, Object> transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(sequence, transform).iterator();
    }
}
