package app.firewall;

import java.util.AbstractSet;

/**
 * ImmutableSet of the shaded Guava copy under its obfuscated name: h = the cached asList view,
 * c(dst) = copyIntoArray. The library is shaded into its owner, so this is a plain base of the same
 * shape.
 */
public abstract class e5_2 extends AbstractSet {
    public transient d5_2 h;

    public abstract int c(Object[] dst);
}
