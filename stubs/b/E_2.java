package b;

/** A library state listener MultiTaskRunnable opcode 26 wraps (its real class is not named in the files): a plain stand-in. */
public interface E_2 {
}
