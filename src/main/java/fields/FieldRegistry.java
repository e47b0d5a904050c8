package fields;

/** The encoder registrars' outlined build step under another name. */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    /** build: the finished field description of an encoder registrar */
    public static Object register(Object description) {
        return description;
    }
}
