package b;

/** The observer MultiTaskRunnable opcode 26 builds from a listener and its owner (its real class is not named in the files). */
public final class h_2 {
    public h_2(E_2 listener, h.i owner) {
    }
}
