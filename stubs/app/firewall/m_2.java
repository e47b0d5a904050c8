package app.firewall;

/** Preconditions of the shaded Guava copy under its obfuscated name: a(index, size) = checkElementIndex. */
public final class m_2 {
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
