package U;

import kotlin.sequences.Sequence;

/** The iterator of a kotlin Sequence under its shrunk name (shares L4.b_2). */
public final class D_2 extends L4.b_2 {
    public D_2(Sequence sequence) {
        super(sequence.iterator());
    }
}
