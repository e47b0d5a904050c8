package layer;

/**
 * Compose layer support (not a first-commit name): a layer object that stands for one real
 * Compose object under an obfuscated or alias type. unwrap() gives the real object, so the slot
 * table and real composables only ever see real objects.
 */
public interface Wrapper {
    Object unwrap();

    /** The real object behind v (v itself when it is not a layer wrapper). */
    static Object real(Object v) {
        return v instanceof Wrapper ? ((Wrapper) v).unwrap() : v;
    }
}
