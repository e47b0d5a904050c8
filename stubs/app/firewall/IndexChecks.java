package app.firewall;

/** kotlin.collections.AbstractList.Companion (index checks) under an invented name; badPositionIndex builds the message of a position past the end. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static String badPositionIndex(int index, int size, String name) {
        return name + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
