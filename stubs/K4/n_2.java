package K4;

/**
 * kotlin.Unit under its shrunk name. Callers declare locals of this type, so it is its own
 * singleton; it prints as the real Unit does.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
