/*
 * Orders Finding objects by Severity ordinal, so CRITICAL sorts first; a non-Finding argument
 * throws ClassCastException.
 */
package apk.scan;

import app.firewall.NullSafeComparator;

import java.util.Comparator;

public final class SeverityComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return NullSafeComparator.compareValues(((Finding) t).severity.ordinal(), ((Finding) t1).severity.ordinal());
    }
}
