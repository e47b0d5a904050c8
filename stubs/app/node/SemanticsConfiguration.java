package app.node;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.compose.ui.semantics.SemanticsConfiguration under an invented name: props is its
 * key-to-value map, and iterating it walks the map entries, as the real one does.
 */
public final class SemanticsConfiguration implements Iterable<Map.Entry> {
    public final LinkedHashMap props = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return props.entrySet().iterator();
    }
}
