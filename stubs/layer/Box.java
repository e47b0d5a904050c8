package layer;

/**
 * Compose layer support (not a first-commit name): base of the value wrappers that stand for one
 * real Compose object under an obfuscated type. Equality and hash are those of the real object, so
 * changed()/remember slots compare real values.
 */
public abstract class Box implements Wrapper {
    public final Object real;

    protected Box(Object real) {
        this.real = real;
    }

    @Override
    public final Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (real != null && real.equals(Wrapper.real(other)));
    }

    @Override
    public int hashCode() {
        return real == null ? 0 : real.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
