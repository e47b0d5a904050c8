package app.registry;

/** Outlined message building under another name. */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    /** the text of a range error: first label, first value, second label, second value */
    public static String rangeMessage(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** build: the finished field description of an encoder registrar */
    public static Object register(Object description) {
        return description;
    }
}
