/*
 * Stateless ActionMode singleton: every ForwardAction equals every other, all share one fixed hash
 * code and print as "Forward", so code should use INSTANCE.
 */
package app.filter;

public final class ForwardAction extends ActionMode {

    public static final ForwardAction INSTANCE = new ForwardAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ForwardAction counts as equal because the class has no fields.
        if (!(obj instanceof ForwardAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -261594190;
    }

    @Override
    public final String toString() {
        return "Forward";
    }
}
