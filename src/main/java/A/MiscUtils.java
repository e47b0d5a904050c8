/*
 * Static forwarders with no logic of their own: each method passes its arguments unchanged to
 * app.renritec.task.MiscUtils and returns its result. The pairs bind and withProperty, withOrder
 * and nextProperty, and unsupported and encodeFailure each reach the same target, so either name
 * in a pair behaves the same.
 */
package A;

/** Outlined steps under another name (the work is app.renritec.task.MiscUtils). */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static Object nextRemembered(s0.o_2 composer, boolean isNode, int key) {
        return app.renritec.task.MiscUtils.rememberKeyed(composer, isNode, key);
    }

    public static Object bind(Class type, Object property) {
        return app.renritec.task.MiscUtils.fieldOf(type, property);
    }

    public static Object withProperty(Class type, Object property) {
        return app.renritec.task.MiscUtils.fieldOf(type, property);
    }

    public static Object withOrder(Object description, int number) {
        return app.renritec.task.MiscUtils.withTag(description, number);
    }

    public static Object nextProperty(Object description, int number) {
        return app.renritec.task.MiscUtils.withTag(description, number);
    }

    /**
     * The exception is returned rather than thrown here, so the caller must throw it itself.
     */
    public static RuntimeException unsupported(Object value) {
        return app.renritec.task.MiscUtils.unsupported(value);
    }

    public static RuntimeException encodeFailure(Object value) {
        return app.renritec.task.MiscUtils.unsupported(value);
    }
}
