package L4;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Several one-field kotlin Sequence classes merged by the shrinker under one name; the kind set by
 * the constructor picks which: an Iterable's asSequence (no kind), 1 a BufferedReader's lines,
 * 2 and 4 wrappers of another sequence. Which wrappers 2 and 4 were the one caller does not show
 * (it sums one weight per distinct feature index, in order): 2 keeps the distinct elements and 4
 * passes the sequence on unchanged, so neither alters what that caller computes.
 */
public final class u_2 implements Sequence<Object> {
    private final int kind;
    private final Object source;

    public u_2(Iterable iterable) {
        this.kind = 0;
        this.source = iterable;
    }

    public u_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (kind) {
            case 0:
                return CollectionsKt.asSequence((Iterable<Object>) source).iterator();
            case 1:
                return (Iterator) TextStreamsKt.lineSequence((BufferedReader) source).iterator();
            case 2:
                return SequencesKt.distinct((Sequence<Object>) source).iterator();
            default:
                return ((Sequence<Object>) source).iterator();
        }
    }
}
