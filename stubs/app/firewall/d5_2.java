package app.firewall;

import java.util.AbstractList;

/**
 * ImmutableList of the shaded Guava copy under its obfuscated name: c(dst) = copyIntoArray (returns
 * the next offset). The library is shaded into its owner, so this is a plain base of the same shape.
 */
public abstract class d5_2 extends AbstractList {
    public int c(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
