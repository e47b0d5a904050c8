package A;

/**
 * Outlined steps: fold one more field into the running hash of a generated hashCode; open a
 * context's preferences for editing; move the composer on to the next remembered slot.
 */
public final class u_2 {
    private u_2() {
    }

    /** (hash + value's hash) * multiplier, for an int field */
    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash) * multiplier, for a boolean field */
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** context.getSharedPreferences(name, mode).edit(), with the parameter and result checks */
    public static android.content.SharedPreferences.Editor h(android.content.Context context, String parameterName, String name, int mode, String expression) {
        return app.renritec.task.MiscUtils.editPrefs(context, parameterName, name, mode, expression);
    }

    /** ends the open group, starts the next keyed one and reads its remembered value */
    public static Object k(s0.o_2 composer, boolean isNode, int key) {
        return app.renritec.task.MiscUtils.rememberKeyed(composer, isNode, key);
    }
}
