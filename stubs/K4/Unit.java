package K4;

/**
 * kotlin.Unit under an invented name. Callers declare locals of this type, so it is a singleton
 * of its own; it prints as the real Unit does.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
