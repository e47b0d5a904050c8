/*
 * Writes reach a real SnapshotStateList, but this wrapper is not one itself, so unwrap it first.
 */
package C0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

/** Compose layer: androidx.compose.runtime.snapshots.SnapshotStateList under its shrunk name (every call hands on to the real list). */
public final class t_2 extends AbstractList<Object> implements layer.Wrapper {
    public final SnapshotStateList<Object> real = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
