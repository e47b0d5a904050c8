package h;

/**
 * A library owner whose g collects observers through a(observer) (MultiTaskRunnable opcode 26;
 * its real class is not named in the files): a plain stand-in.
 */
public class i {
    public final java.util.List<Object> observers = new java.util.ArrayList<>();
    public final Observers g = observers::add;

    /** The observer collection: a(observer) adds one. */
    public interface Observers {
        void a(Object observer);
    }
}
