package app.firewall;

import java.util.Iterator;

/**
 * The read-only iterator base of the shaded Guava copy (UnmodifiableIterator; the int is R8's kind
 * tag of the merged constructor). No remove. The library is shaded into its owner, so this is a
 * plain base of the same shape.
 */
public abstract class IteratorBase implements Iterator {
    public IteratorBase(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
