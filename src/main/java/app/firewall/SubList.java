/*
 * View over a range of another ArrayBackedList that reuses the root's array. Indexes are shifted
 * by offset, and bounds are derived from the root's start.
 */
package app.firewall;

public final class SubList extends ArrayBackedList {
    public final ArrayBackedList root;
    public final transient int length;
    public final transient int offset;

    public SubList(ArrayBackedList root, int offset, int length) {
        this.root = root;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEnd() {
        int start = this.root.getStart();
        return this.offset + start + this.length;
    }

    @Override
    public final int getStart() {
        int start = this.root.getStart();
        return this.offset + start;
    }

    @Override
    public final Object[] getArray() {
        return this.root.getArray();
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        int length = this.length;
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
        int offset = this.offset;
        return this.root.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // Checked against length, not the root's size, so only the view's own range can be read.
        IndexChecks.checkElementIndex(index, this.length);
        int offset = this.offset;
        return this.root.get(index + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
