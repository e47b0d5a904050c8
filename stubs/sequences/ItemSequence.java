package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A kotlin Sequence under an invented name: iterates the sequence it wraps. */
public class ItemSequence implements Sequence<Object> {
    private final Sequence<?> items;

    public ItemSequence(Sequence<?> items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
