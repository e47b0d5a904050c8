/*
 * An ActionMode variant carrying only an int reason code. equals and hashCode compare that code
 * alone, so two instances built with the same reason are interchangeable as map keys or set
 * members.
 */
package app.filter;

public final class DropSilent extends ActionMode {
    public final int reason;

    public DropSilent(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropSilent)) return false;
        final DropSilent other = (DropSilent) o;
        if (this.reason != other.reason) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.reason);
        return result;
    }

    @Override
    public String toString() {
        return "DropSilent(reason=" + this.reason + ")";
    }
}
