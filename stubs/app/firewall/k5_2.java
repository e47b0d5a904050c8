package app.firewall;

import java.util.AbstractMap;

/** ImmutableMap of the shaded Guava copy under its obfuscated name (get). The library is shaded into its owner: a plain base of the same shape. */
public abstract class k5_2 extends AbstractMap {
}
