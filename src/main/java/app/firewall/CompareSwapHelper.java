/*
 * Abstract operations on S2 node objects: three compare-and-set methods that report success as a
 * boolean, plus unconditional puts of a Thread and of a next node, all left to subclasses.
 */
package app.firewall;

/**
 * Atomic compare-and-set and store operations on node fields.
 */
public abstract class CompareSwapHelper {
    public abstract boolean compareAndSetValue(S2.h_2 node, Object expect, Object update);

    public abstract boolean compareAndSetFirst(S2.h_2 node, S2.c_2 expect, S2.c_2 update);

    public abstract boolean compareAndSetSecond(S2.h_2 node, S2.g_2 expect, S2.g_2 update);

    public abstract void putThread(S2.g_2 node, Thread t);

    public abstract void putNext(S2.g_2 node, S2.g_2 next);
}
