/*
 * The node's compositeKeyHash update (Z.a_2.p) under the name the settings panel calls it by.
 */
package compat;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int hash, s0.o_2 composer, int value, Object setter) {
        Z.a_2.p(hash, composer, value, setter);
    }
}
