package f5;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.FilteringSequence under its shrunk name: keeps the elements whose predicate result equals sendWhen. */
public final class g_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;
    private final boolean sendWhen;
    private final Function1<Object, Boolean> predicate;

    public g_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
