package app.renritec.registry;

/** Outlined steps under another name (the work is in Z.a_2 and app.renritec.task.MiscUtils). */
public final class FieldRegistry {
    private FieldRegistry() {
    }

    /** build: the finished field description of an encoder registrar */
    public static Object s(Object description) {
        return description;
    }
}
